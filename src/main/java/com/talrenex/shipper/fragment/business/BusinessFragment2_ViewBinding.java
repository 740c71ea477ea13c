/*
 * Binds BusinessFragment2's tab bar, pager and floating button from the view tree. Button clicks
 * go through a debouncing listener to toAddPageClickListener, and unbind clears every field and
 * the listener again.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public class BusinessFragment2_ViewBinding implements Unbinder {
  private BusinessFragment2 target;

  private View view7f090158;

  @UiThread
  public BusinessFragment2_ViewBinding(final BusinessFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type; the quoted text names the
    // field in that error.
    target.ts_business = Utils.findRequiredViewAsType(source, R.id.ts_business2, "field 'ts_business'", TabSegment.class);
    target.vp_business = Utils.findRequiredViewAsType(source, R.id.vp_business2, "field 'vp_business'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'toAddPageClickListener'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The button is kept here so that unbind can remove its click listener.
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddPageClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment2 target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ts_business = null;
    target.vp_business = null;
    target.fab = null;

    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
