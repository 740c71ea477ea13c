/*
 * Assigns the TextView with id tv_kf_phone to the fragment's field, failing if it is missing or
 * not a TextView. unbind clears that field and the fragment reference, and unbinding twice throws.
 */
package com.talrenex.shipper.fragment.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class RmAccountFragment_ViewBinding implements Unbinder {
  private RmAccountFragment target;

  public RmAccountFragment_ViewBinding(RmAccountFragment target, View source) {
    this.target = target;

    target.tv_kf_phone = Utils.findRequiredViewAsType(source, R.id.tv_kf_phone, "field 'tv_kf_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    RmAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kf_phone = null;
  }
}
