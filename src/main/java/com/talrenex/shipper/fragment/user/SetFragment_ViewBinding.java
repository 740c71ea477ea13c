/*
 * ButterKnife binding for the settings page. It attaches a debouncing click listener on the logout
 * row that forwards to logoutClick, and unbind removes that listener again.
 */
package com.talrenex.shipper.fragment.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  private View view1;

  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id. The description string names this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'logoutClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
