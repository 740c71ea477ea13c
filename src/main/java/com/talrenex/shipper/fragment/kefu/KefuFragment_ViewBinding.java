/*
 * Wires KefuFragment to its layout. The constructor finds the phone text view and the work-order
 * row, assigns the text view to the fragment field, and sends debounced clicks to phone1Click and
 * workOrderClick. unbind clears the field and both listeners, and it can run only once; a second
 * call throws IllegalStateException.
 */
package com.talrenex.shipper.fragment.kefu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class KefuFragment_ViewBinding implements Unbinder {
  private KefuFragment target;

  private View tvKfPhoneView;

  private View rlWorkOrderView;

  public KefuFragment_ViewBinding(final KefuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so the layout must
    // contain both ids.
    view = Utils.findRequiredView(source, R.id.tv_kf_phone, "field 'tv_kf_phone' and method 'phone1Click'");
    target.tv_kf_phone = Utils.castView(view, R.id.tv_kf_phone, "field 'tv_kf_phone'", TextView.class);
    tvKfPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before it is passed as
        // phone1Click's parameter.
        target.phone1Click(Utils.castParam(p0, "doClick", 0, "phone1Click", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_order, "method 'workOrderClick'");
    rlWorkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workOrderClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KefuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kf_phone = null;

    tvKfPhoneView.setOnClickListener(null);
    tvKfPhoneView = null;
    rlWorkOrderView.setOnClickListener(null);
    rlWorkOrderView = null;
  }
}
