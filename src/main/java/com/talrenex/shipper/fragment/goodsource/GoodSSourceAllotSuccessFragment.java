/*
 * Shows the result page after a goods source is allotted, with a white immersive title bar. The
 * back-home button opens the waybill detail activity for this source's id. The id is filled by
 * XRouter injection in onCreate, so it comes from the fragment's arguments.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.WaybillDetailActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * 货源发布成功界面（分配）
 */
@Page(name = "goods_source_allot_success")
public class GoodSSourceAllotSuccessFragment extends BaseFragment {

  // 货源id
  @AutoWired
  String id;

  @Override
  protected TitleBar initTitle() {
    TitleBar titleBar = super.initTitle().setImmersive(true);
    titleBar.setTitle("发布货源");
    titleBar.setBackgroundColor(Color.WHITE);
    titleBar.setTitleColor(Color.parseColor("#262626"));
    titleBar.setLeftImageResource(R.drawable.ic_back);
    StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    return titleBar;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_goods_source_allot_success;
  }

  @Override
  protected void initViews() {
  }

  @OnClick(R.id.btn_back_home)
  public void submitClick() {
    Bundle bundle = new Bundle();
    // A null id is still put into the bundle, and the detail activity receives it as the "id"
    // extra.
    bundle.putString("id", id);

    Intent intent = new Intent(getContext(), WaybillDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtras(bundle);
    ActivityUtils.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs after super.onCreate, so id is still unset during the base class's own
    // onCreate work.
    XRouter.getInstance().inject(this);
  }

}
