/*
 * Connects HomeFragment to its layout. The constructor looks up six views by id into the
 * fragment's fields and wires the goods-source and task buttons to their click methods, keeping
 * those button views so unbind can detach them. unbind clears the fields and listeners and may run
 * only once.
 */
package com.talrenex.shipper.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View btnGoodsSourceView;

  private View btnTaskView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.mTabControlView = Utils.findRequiredViewAsType(source, R.id.tcv_select, "field 'mTabControlView'", TabControlView.class);
    target.vp_body = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'vp_body'", ViewPager.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_avatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tv_avatar'", TextView.class);
    // The message names the method, since this view is bound for its click handler rather than for
    // a field.
    view = Utils.findRequiredView(source, R.id.btn_goods_source, "method 'btnGoodsSourceOnClick'");
    btnGoodsSourceView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGoodsSourceOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task, "method 'btnTaskOnClick'");
    btnTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTaskOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
    target.mTabControlView = null;
    target.vp_body = null;
    target.iv_avatar = null;
    target.tv_nickname = null;
    target.tv_avatar = null;

    // The listeners are removed so the buttons no longer reference the fragment.
    btnGoodsSourceView.setOnClickListener(null);
    btnGoodsSourceView = null;
    btnTaskView.setOnClickListener(null);
    btnTaskView = null;
  }
}
