/*
 * ButterKnife binding for the profile tab. It looks up each view by id, stores it in the
 * fragment's typed field, and attaches debouncing click listeners that forward to the fragment's
 * handlers. The avatar image, the text avatar and the nickname all forward to loginClick. Every
 * view that gets a listener is also kept in one of view1 to view9, so unbind can detach it. The
 * about row has a listener but no field.
 */
package com.talrenex.shipper.fragment.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * view1 to view9 each hold exactly one clicked view, only so unbind can reach it again.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView throws, with the quoted description, if the id is
    // missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.riv_avatar, "field 'riv_avatar' and method 'loginClick'");
    target.riv_avatar = Utils.castView(view, R.id.riv_avatar, "field 'riv_avatar'", RadiusImageView.class);
    view1 = view;
    // The listener captures the fragment, so a bound view keeps the fragment reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_avatar, "field 'tv_text_avatar' and method 'loginClick'");
    target.tv_text_avatar = Utils.castView(view, R.id.tv_text_avatar, "field 'tv_text_avatar'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname' and method 'loginClick'");
    target.tv_nickname = Utils.castView(view, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // need a field but no click handling.
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rl_logout' and method 'logoutClick'");
    target.rl_logout = Utils.castView(view, R.id.rl_logout, "field 'rl_logout'", RelativeLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rm_account, "field 'rl_rm_account' and method 'rmAccountClick'");
    target.rl_rm_account = Utils.castView(view, R.id.rl_rm_account, "field 'rl_rm_account'", RelativeLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rmAccountClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'rl_customer_service' and method 'kefuClick'");
    target.rl_customer_service = Utils.castView(view, R.id.rl_customer_service, "field 'rl_customer_service'", RelativeLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group, "field 'rl_group' and method 'groupClick'");
    target.rl_group = Utils.castView(view, R.id.rl_group, "field 'rl_group'", RelativeLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_profile, "field 'll_edit_profile' and method 'editProfile'");
    target.ll_edit_profile = Utils.castView(view, R.id.ll_edit_profile, "field 'll_edit_profile'", LinearLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editProfile takes no parameters, so the clicked view is dropped here.
        target.editProfile();
      }
    });
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // The about row is bound for its click only. The fragment declares no field for it, so nothing
    // is assigned.
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'toAboutClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for nulling its fields after this.target is
    // cleared. Clearing it first is what makes a second unbind throw.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means it holds no view references once the view is torn down.
    target.riv_avatar = null;
    target.tv_text_avatar = null;
    target.tv_nickname = null;
    target.ll_phone = null;
    target.tv_phone = null;
    target.tv_version = null;
    target.rl_logout = null;
    target.rl_rm_account = null;
    target.rl_customer_service = null;
    target.rl_group = null;
    target.ll_edit_profile = null;
    target.ll_company = null;
    target.tv_company = null;

    // Removing each listener drops the anonymous class and, with it, the captured fragment. Each
    // view field is then nulled as well.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
