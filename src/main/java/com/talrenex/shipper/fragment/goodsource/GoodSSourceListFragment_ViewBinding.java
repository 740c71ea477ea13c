/*
 * Binds a GoodSSourceListFragment to its layout. Three required views go into the fragment's
 * srl_body, sl_body and rv_body fields. The fab view gets a debouncing listener that calls
 * btnAddOnClick. unbind nulls those fields, removes the listener and marks the binding cleared,
 * and it throws if called again.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class GoodSSourceListFragment_ViewBinding implements Unbinder {
  private GoodSSourceListFragment target;

  private View view2131296600;

  public GoodSSourceListFragment_ViewBinding(final GoodSSourceListFragment target, View source) {
    this.target = target;

    View view;
    target.srl_body = Utils.findRequiredViewAsType(source, R.id.srl_body, "field 'srl_body'", SmartRefreshLayout.class);
    target.sl_body = Utils.findRequiredViewAsType(source, R.id.sl_body, "field 'sl_body'", StatefulLayout.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'btnAddOnClick'");
    // The fab view is kept here only so that unbind can remove its listener.
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before this.target is nulled, so its fields can still be
    // cleared below.
    GoodSSourceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_body = null;
    target.sl_body = null;
    target.rv_body = null;

    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
