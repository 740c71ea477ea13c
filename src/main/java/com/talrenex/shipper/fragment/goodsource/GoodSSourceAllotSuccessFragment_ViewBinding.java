/*
 * Wires the back-home button in a GoodSSourceAllotSuccessFragment layout to its submitClick method
 * through a debouncing listener, and detaches it again on unbind. No fragment fields are assigned,
 * so unbind only clears the listener and the stored view.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class GoodSSourceAllotSuccessFragment_ViewBinding implements Unbinder {
  private GoodSSourceAllotSuccessFragment target;

  private View view2131296430;

  public GoodSSourceAllotSuccessFragment_ViewBinding(final GoodSSourceAllotSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'submitClick'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
