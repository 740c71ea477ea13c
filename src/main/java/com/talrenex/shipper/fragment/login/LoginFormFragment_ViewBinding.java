/*
 * Connects LoginFormFragment to its layout. The constructor assigns the get-code button and the
 * phone field to the fragment and sends debounced button clicks to sendVerifyCode. The phone field
 * gets no listener here, because the fragment adds its own text watcher. unbind nulls both fields
 * and the click listener, and a second call throws IllegalStateException.
 */
package com.talrenex.shipper.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class LoginFormFragment_ViewBinding implements Unbinder {
  private LoginFormFragment target;

  private View btnLoginGetVerifyCodeView;

  public LoginFormFragment_ViewBinding(final LoginFormFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login_get_verify_code, "field 'btn_login_get_verify_code' and method 'sendVerifyCode'");
    target.btn_login_get_verify_code = Utils.castView(view, R.id.btn_login_get_verify_code, "field 'btn_login_get_verify_code'", Button.class);
    btnLoginGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerifyCode();
      }
    });
    // Looked up and cast in one call, so a missing id or a view that is not an EditText fails
    // here.
    target.et_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'et_login_phone_number'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login_get_verify_code = null;
    target.et_login_phone_number = null;

    btnLoginGetVerifyCodeView.setOnClickListener(null);
    btnLoginGetVerifyCodeView = null;
  }
}
