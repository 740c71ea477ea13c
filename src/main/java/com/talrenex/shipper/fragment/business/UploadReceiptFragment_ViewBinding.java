/*
 * Binds UploadReceiptFragment's rv_pics field and routes confirm-button clicks to confirmClick
 * through a debouncing listener. It keeps the button in a field so unbind can detach that listener
 * and drop every reference it set.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class UploadReceiptFragment_ViewBinding implements Unbinder {
  private UploadReceiptFragment target;

  private View view7f0900b3;

  public UploadReceiptFragment_ViewBinding(final UploadReceiptFragment target, View source) {
    this.target = target;

    View view;
    target.rv_pics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rv_pics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmClick'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    UploadReceiptFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pics = null;

    // Detaching the listener stops a later click from calling confirmClick on a fragment that is
    // already unbound.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
