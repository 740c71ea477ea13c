/*
 * Binds a LoginVerifyCodeFragment's four view fields to views found by id in a source view tree,
 * and sends clicks on the get-code text to the fragment's onViewClicked. unbind undoes both: it
 * clears the fields, detaches the listener and nulls target, so a second unbind throws instead of
 * running on an already cleared fragment.
 */
package com.talrenex.shipper.fragment.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class LoginVerifyCodeFragment_ViewBinding implements Unbinder {
  private LoginVerifyCodeFragment target;

  /**
   * Held separately so unbind can still reach the clicked view and remove its listener after the
   * fragment's own field has been nulled.
   */
  private View tvLoginGetCodeView;

  public LoginVerifyCodeFragment_ViewBinding(final LoginVerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    target.tv_login_tip_header = Utils.findRequiredViewAsType(source, R.id.tv_login_tip_header, "field 'tv_login_tip_header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tv_login_get_code' and method 'onViewClicked'");
    target.tv_login_get_code = Utils.castView(view, R.id.tv_login_get_code, "field 'tv_login_get_code'", TextView.class);
    tvLoginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView to match the parameter type of onViewClicked.
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, TextView.class));
      }
    });
    target.vcet_login_verify_code = Utils.findRequiredViewAsType(source, R.id.vcet_login_verify_code, "field 'vcet_login_verify_code'", VerifyCodeEditText.class);
    target.tv_login_info = Utils.findRequiredViewAsType(source, R.id.tv_login_info, "field 'tv_login_info'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginVerifyCodeFragment target = this.target;
    // target is nulled only here, so this check is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login_tip_header = null;
    target.tv_login_get_code = null;
    target.vcet_login_verify_code = null;
    target.tv_login_info = null;

    // The anonymous listener captures target, so it is removed before the reference is dropped.
    tvLoginGetCodeView.setOnClickListener(null);
    tvLoginGetCodeView = null;
  }
}
