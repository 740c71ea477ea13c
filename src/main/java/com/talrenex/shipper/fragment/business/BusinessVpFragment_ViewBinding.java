/*
 * Binds a BusinessVpFragment's refresh layout, stateful layout and waterfall recycler view fields
 * to the views with matching ids under the given root view, then nulls them again on unbind.
 * Lookups are required, so a missing id fails during construction rather than leaving a field
 * null.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.StatefulLayout;

public class BusinessVpFragment_ViewBinding implements Unbinder {
  private BusinessVpFragment target;

  public BusinessVpFragment_ViewBinding(BusinessVpFragment target, View source) {
    this.target = target;

    target.srl_business = Utils.findRequiredViewAsType(source, R.id.srl_business, "field 'srl_business'", SmartRefreshLayout.class);
    target.sl_business = Utils.findRequiredViewAsType(source, R.id.sl_business, "field 'sl_business'", StatefulLayout.class);
    target.business_rv_waterfall = Utils.findRequiredViewAsType(source, R.id.business_rv_waterfall, "field 'business_rv_waterfall'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessVpFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_business = null;
    target.sl_business = null;
    target.business_rv_waterfall = null;
  }
}
