/*
 * Connects WaybillDetailFragment to its layout. The constructor finds the two unit labels and the
 * action row by id and assigns them to the fragment's fields. It then attaches debouncing click
 * listeners to the update and delete buttons, which call btnUpdateOnClick and btnDeleteOnClick.
 * The two button views stay in fields only so that unbind can detach those listeners. unbind
 * clears the fragment fields and the listeners once; calling it a second time throws
 * IllegalStateException.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class WaybillDetailFragment_ViewBinding implements Unbinder {
  private WaybillDetailFragment target;

  private View view7f0900c3;

  private View view7f0900b5;

  /**
   * Each lookup is required, so a layout missing one of these ids, or holding another widget type,
   * throws here.
   */
  public WaybillDetailFragment_ViewBinding(final WaybillDetailFragment target, View source) {
    this.target = target;

    target.tv_trans_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_trans_unit1, "field 'tv_trans_unit1'", TextView.class);
    target.tv_trans_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_trans_unit2, "field 'tv_trans_unit2'", TextView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    view7f0900c3 = Utils.findRequiredView(source, R.id.btn_update, "method 'btnUpdateOnClick'");
    view7f0900c3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnUpdateOnClick();
      }
    });
    view7f0900b5 = Utils.findRequiredView(source, R.id.btn_delete, "method 'btnDeleteOnClick'");
    view7f0900b5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnDeleteOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaybillDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second call fails the null check above.
    this.target = null;

    target.tv_trans_unit1 = null;
    target.tv_trans_unit2 = null;
    target.ll_action = null;

    // The listeners capture target, so they are removed to stop the buttons from keeping the
    // fragment reachable.
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
