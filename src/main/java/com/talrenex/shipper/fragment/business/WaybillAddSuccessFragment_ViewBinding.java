/*
 * Connects the back-home button of WaybillAddSuccessFragment to its submitClick method through a
 * debounced click listener. The button is kept so unbind can detach the listener, and unbind
 * throws if it is called a second time.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class WaybillAddSuccessFragment_ViewBinding implements Unbinder {
    private WaybillAddSuccessFragment target;

    private View view7f0900ae;

    public WaybillAddSuccessFragment_ViewBinding(final WaybillAddSuccessFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'submitClick'");
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is null only after an earlier unbind, so a repeated call fails here before
        // touching the view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
    }
}
