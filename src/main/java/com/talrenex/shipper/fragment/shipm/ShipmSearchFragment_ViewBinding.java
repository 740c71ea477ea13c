/*
 * Binds the search page's six views and two click handlers onto a ShipmSearchFragment and releases
 * them in unbind. The constructor resolves each view from the inflated root and stores the clean
 * and search views so their listeners can be removed later. unbind may be called only once.
 */
package com.talrenex.shipper.fragment.shipm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.CleanableEditText;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class ShipmSearchFragment_ViewBinding implements Unbinder {
  private ShipmSearchFragment target;

  private View ivCleanView;

  private View tvSearchView;

  public ShipmSearchFragment_ViewBinding(final ShipmSearchFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the field named in the message.
    target.et_history_keyword = Utils.findRequiredViewAsType(source, R.id.et_history_keyword, "field 'et_history_keyword'", CleanableEditText.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    target.sl_body = Utils.findRequiredViewAsType(source, R.id.sl_body, "field 'sl_body'", StatefulLayout.class);
    target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
    target.sl_result = Utils.findRequiredViewAsType(source, R.id.sl_result, "field 'sl_result'", StatefulLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'cleanClick'");
    ivCleanView = view;
    // Debounced listeners pass taps on to cleanClick and searchClick without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShipmSearchFragment target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_history_keyword = null;
    target.rv_body = null;
    target.sl_body = null;
    target.rv_result = null;
    target.sl_result = null;
    target.ll_history = null;

    // Detaching the listeners releases the anonymous handlers that hold the fragment.
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
