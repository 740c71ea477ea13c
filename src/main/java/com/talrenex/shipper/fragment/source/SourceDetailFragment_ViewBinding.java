/*
 * Connects the phone action button in a SourceDetailFragment's view to its phoneClick method
 * through a debouncing click listener. On unbind it removes that listener and drops both the
 * fragment and button references.
 */
package com.talrenex.shipper.fragment.source;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class SourceDetailFragment_ViewBinding implements Unbinder {
  private SourceDetailFragment target;

  private View btnActionPhone;

  public SourceDetailFragment_ViewBinding(final SourceDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_action_phone, "method 'phoneClick'");
    btnActionPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    btnActionPhone.setOnClickListener(null);
    btnActionPhone = null;
  }
}
