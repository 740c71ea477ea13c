/*
 * Assigns the RecyclerView with id rv_body_fps to the fragment's rv_body field, failing if it is
 * missing or of another type. unbind nulls the field, and a second unbind throws.
 */
package com.talrenex.shipper.fragment.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  private PermissionFragment target;

  public PermissionFragment_ViewBinding(PermissionFragment target, View source) {
    this.target = target;

    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body_fps, "field 'rv_body'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_body = null;
  }
}
