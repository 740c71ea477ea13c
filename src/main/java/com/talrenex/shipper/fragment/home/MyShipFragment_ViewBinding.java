/*
 * ButterKnife binding for MyShipFragment. The constructor fills the four statistics text views and
 * sends clicks on the ship row, the local-ship row and the add button to the fragment's handlers
 * through debouncing listeners. unbind nulls the fields and detaches the listeners, and throws if
 * called twice.
 */
package com.talrenex.shipper.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class MyShipFragment_ViewBinding implements Unbinder {
  private MyShipFragment target;

  /**
   * The clicked views get no fragment field, so they are held here only for unbind to remove their
   * listeners.
   */
  private View llShipView;

  private View llLocalShipView;

  private View btnAddShipView;

  public MyShipFragment_ViewBinding(final MyShipFragment target, View source) {
    this.target = target;

    View view;
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_local = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tv_local'", TextView.class);
    target.tv_deadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tv_deadline'", TextView.class);
    // Looked up only for its click; a missing id throws, with the quoted method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.ll_ship, "method 'llShipOnClick'");
    llShipView = view;
    // Debouncing ignores a second tap before the main thread resets it, so one quick double tap
    // opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llShipOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_local_ship, "method 'llLocalShipOnClick'");
    llLocalShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llLocalShipOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_ship, "method 'btnAddGoodssourceOnClick'");
    btnAddShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddGoodssourceOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyShipFragment target = this.target;
    // The target is cleared first; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled, renderData only caches until the views are bound again.
    target.tv_sum = null;
    target.tv_city = null;
    target.tv_local = null;
    target.tv_deadline = null;

    llShipView.setOnClickListener(null);
    llShipView = null;
    llLocalShipView.setOnClickListener(null);
    llLocalShipView = null;
    btnAddShipView.setOnClickListener(null);
    btnAddShipView = null;
  }
}
