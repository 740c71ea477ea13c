/*
 * Connects the two buttons of ShipmAddSuccessFragment to backHome and back through debouncing
 * listeners, and removes them in unbind. Each button is looked up by id and must exist, or binding
 * fails.
 */
package com.talrenex.shipper.fragment.shipm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class ShipmAddSuccessFragment_ViewBinding implements Unbinder {
  private ShipmAddSuccessFragment target;

  /**
   * Continue button, kept so unbind can clear its listener.
   */
  private View view7f0900b4;

  /**
   * Back button, kept for the same reason.
   */
  private View view7f0900ad;

  public ShipmAddSuccessFragment_ViewBinding(final ShipmAddSuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'backHome'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling a fragment whose bindings are already
    // cleared.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
