/*
 * A page fragment that shows picked receipt images in a three-column grid and goes back to the
 * previous page when confirm is tapped. The adapter's add action opens the picture selector with
 * the current picks preselected. The selector's result returns through onActivityResult, replaces
 * mSelectList and is pushed into the adapter. mSelectList is therefore the state shared between
 * launching the picker and handling its result.
 */
package com.talrenex.shipper.fragment.business;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.ImageSelectGridAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(name = "upload_receipt")
public class UploadReceiptFragment extends BaseFragment {

    @BindView(R.id.rv_pics)
    RecyclerView rv_pics;

    private ImageSelectGridAdapter mAdapter;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<String> imgUrls = new ArrayList<>();

    @Override
    protected void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        rv_pics.setLayoutManager(gridLayoutManager);
        rv_pics.setTooltipText("上传回单");
        // The lambda reads mSelectList when it fires, not when the adapter is built, so each
        // launch preselects whatever the last result stored.
        mAdapter = new ImageSelectGridAdapter(getActivity(), () -> Utils.getPictureSelector(this).selectionMedia(mSelectList).forResult(PictureConfig.CHOOSE_REQUEST));
        rv_pics.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_confirm)
    public void confirmClick() {popToBack();}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, or with another request code, fall through both switches
        // and leave the selection unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        mAdapter.update(mSelectList);
                        break;
                }
                break;
        }
    }
    @Override
    protected int getLayoutId() {return R.layout.fragment_upload_receipt;}

    @Override
    protected TitleBar initTitle() {return null;}


}
