/*
 * Ties TestStep2Activity's btn_add view to its btnAddOnClick method through a debouncing click
 * listener. It keeps the view so that unbind can detach the listener and drop both references.
 */
package com.talrenex.shipper.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class TestStep2Activity_ViewBinding implements Unbinder {
  private TestStep2Activity target;

  private View btnAddView;

  public TestStep2Activity_ViewBinding(TestStep2Activity target) {
    // With no root given, btn_add is looked up from the window's decor view, so the content view
    // must already be set. findRequiredView throws if btn_add is absent.
    this(target, target.getWindow().getDecorView());
  }

  public TestStep2Activity_ViewBinding(final TestStep2Activity target, View source) {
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
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
