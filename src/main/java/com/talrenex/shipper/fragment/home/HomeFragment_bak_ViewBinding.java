/*
 * ButterKnife binding for HomeFragment_bak. The constructor looks up each required view in the
 * inflated layout and writes it into the fragment's fields. It routes clicks on the image avatar,
 * the text avatar and the nickname to nickNameClick. unbind reverses all of this and may run only
 * once.
 */
package com.talrenex.shipper.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.StatefulLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class HomeFragment_bak_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private HomeFragment_bak target;

  /**
   * Kept with the two fields below so unbind can detach the click listeners it set.
   */
  private View homeRivHeaderAvatarView;

  private View homeTvHeaderTextAvatarView;

  private View tvHeaderNicknameView;

  public HomeFragment_bak_ViewBinding(final HomeFragment_bak target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.home_rv_waterfall = Utils.findRequiredViewAsType(source, R.id.home_rv_waterfall, "field 'home_rv_waterfall'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_srl_waterfall, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sl_main = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'sl_main'", StatefulLayout.class);
    // Found and cast in two steps because the same view is needed both for the field and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.home_riv_header_avatar, "field 'home_riv_header_avatar' and method 'nickNameClick'");
    target.home_riv_header_avatar = Utils.castView(view, R.id.home_riv_header_avatar, "field 'home_riv_header_avatar'", RadiusImageView.class);
    homeRivHeaderAvatarView = view;
    // The debouncing listener drops further clicks until its reset is posted on the main thread,
    // so a quick double tap calls nickNameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tv_header_text_avatar, "field 'home_tv_header_text_avatar' and method 'nickNameClick'");
    target.home_tv_header_text_avatar = Utils.castView(view, R.id.home_tv_header_text_avatar, "field 'home_tv_header_text_avatar'", TextView.class);
    homeTvHeaderTextAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_nickname, "field 'tv_header_nickname' and method 'nickNameClick'");
    target.tv_header_nickname = Utils.castView(view, R.id.tv_header_nickname, "field 'tv_header_nickname'", TextView.class);
    tvHeaderNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameClick(p0);
      }
    });
    // Only a field; the notice icon gets no click handling here.
    target.home_iv_header_notice = Utils.findRequiredViewAsType(source, R.id.home_iv_header_notice, "field 'home_iv_header_notice'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment_bak target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_rv_waterfall = null;
    target.refreshLayout = null;
    target.sl_main = null;
    target.home_riv_header_avatar = null;
    target.home_tv_header_text_avatar = null;
    target.tv_header_nickname = null;
    target.home_iv_header_notice = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which would
    // otherwise stay reachable through the views.
    homeRivHeaderAvatarView.setOnClickListener(null);
    homeRivHeaderAvatarView = null;
    homeTvHeaderTextAvatarView.setOnClickListener(null);
    homeTvHeaderTextAvatarView = null;
    tvHeaderNicknameView.setOnClickListener(null);
    tvHeaderNicknameView = null;
  }
}
