/*
 * Connects ShipmAddFragment's tab control, two lists and two buttons to the inflated layout, and
 * disconnects them in unbind. The constructor looks up each view by id and fails if one is
 * missing, and gives each button a debouncing listener that calls submit or addShipLineOnClick.
 * unbind clears the fields and the listeners.
 */
package com.talrenex.shipper.fragment.shipm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public class ShipmAddFragment_ViewBinding implements Unbinder {
  private ShipmAddFragment target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view7f0900c1;

  /**
   * Holds the add-route button for the same reason.
   */
  private View view7f0900a9;

  public ShipmAddFragment_ViewBinding(final ShipmAddFragment target, View source) {
    this.target = target;

    View view;
    target.tcv_select = Utils.findRequiredViewAsType(source, R.id.tcv_select, "field 'tcv_select'", TabControlView.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    target.rv_pics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rv_pics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addShipLine, "method 'addShipLineOnClick'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShipLineOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShipmAddFragment target = this.target;
    // Nulling target below makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcv_select = null;
    target.rv_body = null;
    target.rv_pics = null;

    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
