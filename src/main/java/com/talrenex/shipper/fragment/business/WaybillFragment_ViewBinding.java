/*
 * Fills WaybillFragment's tab bar, pager and keyword field from the given root view by id and
 * routes clicks on the fab view to btnAddOnClick. It uses a DebouncingOnClickListener, which
 * ignores rapid repeat clicks. unbind nulls those fields and removes the click listener, and a
 * second call throws.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.CleanableEditText;
import com.talrenex.shipper.widget.TabLayout;

public class WaybillFragment_ViewBinding implements Unbinder {
  private WaybillFragment target;

  private View view7f090158;

  public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
    this.target = target;

    View view;
    target.tl_nav = Utils.findRequiredViewAsType(source, R.id.tl_nav, "field 'tl_nav'", TabLayout.class);
    target.vp_body = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'vp_body'", ViewPager2.class);
    target.et_history_keyword = Utils.findRequiredViewAsType(source, R.id.et_history_keyword, "field 'et_history_keyword'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'btnAddOnClick'");
    // Kept so unbind can detach the click listener later.
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaybillFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_nav = null;
    target.vp_body = null;
    target.et_history_keyword = null;

    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
