/*
 * ButterKnife binding for the group page. It stores the recycler view in the fragment's field and
 * wires the submit button through a debouncing listener. unbind nulls that field, removes the
 * listener, and throws if called twice.
 */
package com.talrenex.shipper.fragment.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class UserGroupFragment_ViewBinding implements Unbinder {
  private UserGroupFragment target;

  private View view1;

  public UserGroupFragment_ViewBinding(final UserGroupFragment target, View source) {
    this.target = target;

    View view;
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    // The submit button gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submitClick takes no parameters, so the clicked view is not passed on.
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is nulled after this.target is cleared, which is why unbind uses the local copy.
    target.rv_body = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
