/*
 * Binds the profile page's avatar image, avatar text, phone, name and company fields into the
 * EditFragment, checking each for presence and type. Clicks on the submit button go to submitClick
 * through a debouncing listener. unbind clears those fields and removes the listener.
 */
package com.talrenex.shipper.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class EditFragment_ViewBinding implements Unbinder {
  private EditFragment target;

  private View btnSubmit;

  public EditFragment_ViewBinding(final EditFragment target, View source) {
    this.target = target;

    target.riv_profile_avatar = Utils.findRequiredViewAsType(source, R.id.riv_profile_avatar, "field 'riv_profile_avatar'", ImageView.class);
    target.tv_profile_text_avatar = Utils.findRequiredViewAsType(source, R.id.tv_profile_text_avatar, "field 'tv_profile_text_avatar'", TextView.class);
    target.me_profile_phone = Utils.findRequiredViewAsType(source, R.id.me_profile_phone, "field 'me_profile_phone'", MaterialEditText.class);
    target.me_profile_name = Utils.findRequiredViewAsType(source, R.id.me_profile_name, "field 'me_profile_name'", MaterialEditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", MaterialEditText.class);
    View view;
    // Only the submit button is wired here; no click from this class reaches the avatar or its
    // dialog.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_profile_avatar = null;
    target.tv_profile_text_avatar = null;
    target.me_profile_phone = null;
    target.me_profile_name = null;
    target.et_company = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // class.
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
