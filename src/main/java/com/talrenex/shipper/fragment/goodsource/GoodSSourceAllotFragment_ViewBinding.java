/*
 * Binds a GoodSSourceAllotFragment's views and click handlers to a given root view, then releases
 * them again. The constructor looks up seven required views by id and stores them in the
 * fragment's fields. It also attaches debouncing click listeners to four more views, each of which
 * forwards to one fragment method. Those four views are kept in this object's own fields so that
 * unbind can detach their listeners. unbind may be called once per instance; after it, the
 * fragment's bound fields are null.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.CleanableEditText;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class GoodSSourceAllotFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks. It is set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private GoodSSourceAllotFragment target;

  private View view2131296424;

  private View view2131296798;

  private View view2131296446;

  private View view2131296449;

  public GoodSSourceAllotFragment_ViewBinding(final GoodSSourceAllotFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // absent from source or the view has another type. A layout missing any of these views
    // therefore fails at bind time, not later.
    target.srl_body = Utils.findRequiredViewAsType(source, R.id.srl_body, "field 'srl_body'", SmartRefreshLayout.class);
    target.sl_body = Utils.findRequiredViewAsType(source, R.id.sl_body, "field 'sl_body'", StatefulLayout.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    target.el_filter = Utils.findRequiredViewAsType(source, R.id.el_filter, "field 'el_filter'", ExpandableLayout.class);
    target.rv_deadweight = Utils.findRequiredViewAsType(source, R.id.rv_deadweight, "field 'rv_deadweight'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.et_history_keyword = Utils.findRequiredViewAsType(source, R.id.et_history_keyword, "field 'et_history_keyword'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'btnAddOnClick'");
    view2131296424 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // fast double tap calls btnAddOnClick once. Unlike the other three handlers, this one is
    // called without the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'llFilterOnClick'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llFilterOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'btnResetOnClick'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitOnClick'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodSSourceAllotFragment target = this.target;
    // A second unbind finds target null and throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_body = null;
    target.sl_body = null;
    target.rv_body = null;
    target.el_filter = null;
    target.rv_deadweight = null;
    target.rv_type = null;
    target.et_history_keyword = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
