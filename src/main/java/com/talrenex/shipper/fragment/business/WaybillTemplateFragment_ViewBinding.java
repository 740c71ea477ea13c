/*
 * Looks up WaybillTemplateFragment's annotated view fields by id in the given root view and
 * connects the sort bar and the floating button to sortsClick and btnAddOnClick through debouncing
 * click listeners. Both clickable views are kept in fields so that unbind can remove their
 * listeners. unbind sets every bound field back to null and works only once per binding.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class WaybillTemplateFragment_ViewBinding implements Unbinder {
  private WaybillTemplateFragment target;

  private View view7f090240;

  private View view7f090158;

  public WaybillTemplateFragment_ViewBinding(final WaybillTemplateFragment target, View source) {
    this.target = target;

    View view;
    target.srl_body = Utils.findRequiredViewAsType(source, R.id.srl_body, "field 'srl_body'", SmartRefreshLayout.class);
    target.sl_body = Utils.findRequiredViewAsType(source, R.id.sl_body, "field 'sl_body'", StatefulLayout.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    target.tv_sort_now = Utils.findRequiredViewAsType(source, R.id.tv_sort_now, "field 'tv_sort_now'", TextView.class);
    // The sort bar is both a field and a click target, so it is looked up once, cast for the
    // field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_sort_now, "field 'll_sort_now' and method 'sortsClick'");
    target.ll_sort_now = Utils.castView(view, R.id.ll_sort_now, "field 'll_sort_now'", LinearLayout.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortsClick();
      }
    });
    target.ll_source_all_filter = Utils.findRequiredViewAsType(source, R.id.ll_source_all_filter, "field 'll_source_all_filter'", RelativeLayout.class);
    // The floating button has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.fab, "method 'btnAddOnClick'");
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
    WaybillTemplateFragment target = this.target;
    // A second call fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_body = null;
    target.sl_body = null;
    target.rv_body = null;
    target.tv_sort_now = null;
    target.ll_sort_now = null;
    target.ll_source_all_filter = null;

    // Removing the listeners means these views no longer hold references to the fragment after
    // unbinding.
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
