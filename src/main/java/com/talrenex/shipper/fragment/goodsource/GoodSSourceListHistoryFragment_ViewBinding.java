/*
 * Connects GoodSSourceListHistoryFragment to its inflated layout. The constructor finds the three
 * list views by id, stores them in the fragment's fields and wires the fab view to btnAddOnClick,
 * and unbind undoes all of this.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class GoodSSourceListHistoryFragment_ViewBinding implements Unbinder {

  private GoodSSourceListHistoryFragment target;

  private View fabView;

  @UiThread
  public GoodSSourceListHistoryFragment_ViewBinding(GoodSSourceListHistoryFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids fails here instead of
    // leaving a null field.
    target.srl_body = Utils.findRequiredViewAsType(source, R.id.srl_body, "field 'srl_body'", SmartRefreshLayout.class);
    target.sl_body = Utils.findRequiredViewAsType(source, R.id.sl_body, "field 'sl_body'", StatefulLayout.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "method 'btnAddOnClick'");
    fabView = view;
    // The listener is debounced, so a quick second tap does not call btnAddOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAddOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSSourceListHistoryFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_body = null;
    target.sl_body = null;
    target.rv_body = null;

    // The stored fabView lets the listener be removed after the fragment's fields are nulled.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
