/*
 * Binds the success page's back-home button to the fragment's backHome method through a debounced
 * click listener. The view is kept so unbind can detach that listener later.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class GoodSSourceAddSuccessFragment_ViewBinding implements Unbinder {
  private GoodSSourceAddSuccessFragment target;

  private View backHomeView;

  public GoodSSourceAddSuccessFragment_ViewBinding(final GoodSSourceAddSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'backHome'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backHome(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because target is already null; the listener is removed so the
    // button no longer references the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
