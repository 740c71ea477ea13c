/*
 * Ties TestStep3Activity's btn_add view to its btnAddOnClick method with a debouncing click
 * listener. It holds on to the view so that unbind can clear the listener and release both
 * references.
 */
package com.talrenex.shipper.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class TestStep3Activity_ViewBinding implements Unbinder {
  private TestStep3Activity target;

  private View btnAddView;

  public TestStep3Activity_ViewBinding(TestStep3Activity target) {
    // The decor view serves as the search root, so setContentView must have run first. A missing
    // btn_add makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public TestStep3Activity_ViewBinding(final TestStep3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'btnAddOnClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAddOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
