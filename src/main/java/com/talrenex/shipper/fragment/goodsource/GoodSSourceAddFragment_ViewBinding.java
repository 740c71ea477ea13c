/*
 * Connects the add-cargo-source fragment's layout to its fields and click handlers, and undoes
 * that link on teardown. The constructor looks up six required views under the given root. It
 * stores two of them in the fragment's TextView fields and gives each a debounced click listener
 * that calls one of the fragment's handler methods. The same View references are kept here so that
 * unbind can detach every listener and drop the fragment reference.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class GoodSSourceAddFragment_ViewBinding implements Unbinder {
  private GoodSSourceAddFragment target;

  /**
   * The six View fields below exist only so unbind can remove the listeners; the fragment never
   * sees the last four views as fields.
   */
  private View startPortCityView;

  private View endPortCityView;

  private View loadTimeView;

  private View unloadTimeView;

  private View allotView;

  private View allView;

  public GoodSSourceAddFragment_ViewBinding(final GoodSSourceAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted text
    // names the field and method in that error, so a layout edit that drops this id fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_start_port_city, "field 'tv_start_port_city' and method 'startPortCityOnClick'");
    target.tv_start_port_city = Utils.castView(view, R.id.tv_start_port_city, "field 'tv_start_port_city'", TextView.class);
    startPortCityView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one doClick, so a double tap fires
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startPortCityOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_port_city, "field 'tv_end_port_city' and method 'endPortCityOnClick'");
    target.tv_end_port_city = Utils.castView(view, R.id.tv_end_port_city, "field 'tv_end_port_city'", TextView.class);
    endPortCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endPortCityOnClick();
      }
    });
    // The load-time, unload-time, allot and all views are bound for clicks only, so no cast or
    // fragment field is involved.
    view = Utils.findRequiredView(source, R.id.tv_loadTime, "method 'tvLoadTimeClick'");
    loadTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvLoadTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unloadTime, "method 'tv_unloadTimeClick'");
    unloadTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_unloadTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_allot, "method 'btnAllotOnClick'");
    allotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAllotOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'btnAllOnClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAllOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled; nulling it first makes a
    // second unbind call throw instead of running twice.
    GoodSSourceAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_port_city = null;
    target.tv_end_port_city = null;

    // Listeners are set to null before the references are dropped so the views no longer hold the
    // anonymous classes that capture the fragment.
    startPortCityView.setOnClickListener(null);
    startPortCityView = null;
    endPortCityView.setOnClickListener(null);
    endPortCityView = null;
    loadTimeView.setOnClickListener(null);
    loadTimeView = null;
    unloadTimeView.setOnClickListener(null);
    unloadTimeView = null;
    allotView.setOnClickListener(null);
    allotView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
