/*
 * Binds the list fragment's views and click handlers to a ShipmListFragment from an inflated root
 * view, then undoes that in unbind. The constructor looks up six views into the fragment's fields
 * and wires five clickable views to fragment methods. Each clickable view is kept in a field so
 * unbind can detach its listener. The constructor must run first, and unbind may run only once;
 * after it the fragment's bound fields are null.
 */
package com.talrenex.shipper.fragment.shipm;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.CleanableEditText;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class ShipmListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already released.
   */
  private ShipmListFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the fragment's own fields
   * cover the other views.
   */
  private View etHistoryKeywordView;

  private View btnBackHomeView;

  private View llFilterView;

  private View btnResetView;

  private View btnSubmitView;

  public ShipmListFragment_ViewBinding(final ShipmListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout change fails here rather than as a later null.
    target.srl_body = Utils.findRequiredViewAsType(source, R.id.srl_body, "field 'srl_body'", SmartRefreshLayout.class);
    target.sl_body = Utils.findRequiredViewAsType(source, R.id.sl_body, "field 'sl_body'", StatefulLayout.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    target.el_filter = Utils.findRequiredViewAsType(source, R.id.el_filter, "field 'el_filter'", ExpandableLayout.class);
    target.rv_deadweight = Utils.findRequiredViewAsType(source, R.id.rv_deadweight, "field 'rv_deadweight'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    // The search bar is both a bound field and a click target, so it is looked up once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.et_history_keyword, "field 'et_history_keyword' and method 'searchBarClick'");
    target.et_history_keyword = Utils.castView(view, R.id.et_history_keyword, "field 'et_history_keyword'", CleanableEditText.class);
    etHistoryKeywordView = view;
    // Clicks go through a debouncing listener, so a quick repeat tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to EditText to match the handler's parameter type.
        target.searchBarClick(Utils.castParam(p0, "doClick", 0, "searchBarClick", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'backHome'");
    btnBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'llFilterOnClick'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llFilterOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'btnResetOnClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitOnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShipmListFragment target = this.target;
    // A second call to unbind fails here instead of dereferencing fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_body = null;
    target.sl_body = null;
    target.rv_body = null;
    target.el_filter = null;
    target.rv_deadweight = null;
    target.rv_type = null;
    target.et_history_keyword = null;

    // Removing the listeners drops the anonymous handlers that capture the fragment, so the views
    // no longer keep it reachable.
    etHistoryKeywordView.setOnClickListener(null);
    etHistoryKeywordView = null;
    btnBackHomeView.setOnClickListener(null);
    btnBackHomeView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
