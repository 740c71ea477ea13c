/*
 * Binds WaybillAddFragment's layout to the fragment's fields and click methods. The constructor
 * looks up each required view in source, assigns typed views to the fragment's fields, and
 * attaches debounced click listeners. The four views that have listeners are kept so unbind can
 * remove those listeners. unbind may run only once; it clears the fragment's view fields and every
 * listener.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public class WaybillAddFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private WaybillAddFragment target;

    private View view7f0904c6;
    private View view7f090419;
    private View view7f0900c1;
    private View view7f090441;

    public WaybillAddFragment_ViewBinding(final WaybillAddFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, so a layout without this view
        // fails while binding rather than on a later click.
        view = Utils.findRequiredView(source, R.id.tv_start_port_city, "field 'tv_start_port_city' and method 'startPortCityOnClick'");
        target.tv_start_port_city = Utils.castView(view, R.id.tv_start_port_city, "field 'tv_start_port_city'", TextView.class);
        view7f0904c6 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // dispatched, so a double tap calls startPortCityOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startPortCityOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_port_city, "field 'tv_end_port_city' and method 'endPortCityOnClick'");
        target.tv_end_port_city = Utils.castView(view, R.id.tv_end_port_city, "field 'tv_end_port_city'", TextView.class);
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endPortCityOnClick();
            }
        });
        // These views get fields but no listeners, so only the fragment's references are cleared
        // in unbind.
        target.metTransportWeight = Utils.findRequiredViewAsType(source, R.id.et_08, "field 'metTransportWeight'", MaterialEditText.class);
        target.metUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_09, "field 'metUnitPrice'", MaterialEditText.class);
        target.metTransportAmount = Utils.findRequiredViewAsType(source, R.id.et_05, "field 'metTransportAmount'", MaterialEditText.class);
        target.mMaterialSpinnerCustom = Utils.findRequiredViewAsType(source, R.id.ms_custom, "field 'mMaterialSpinnerCustom'", MaterialSpinner.class);
        target.wb_met_resource = Utils.findRequiredViewAsType(source, R.id.wb_met_resource, "field 'wb_met_resource'", MaterialEditText.class);
        // The submit and loading-date views have no field in the fragment and are bound only for
        // clicks, so they are kept here just so unbind can remove the listeners.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
        view7f0900c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_loadingDate, "method 'tvLoadTimeClick'");
        view7f090441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvLoadTimeClick();
            }
        });
    }

    @Override
    public void unbind() {
        WaybillAddFragment target = this.target;
        // Copying target to a local and nulling the field first makes a repeated call throw
        // instead of clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_start_port_city = null;
        target.tv_end_port_city = null;
        target.metTransportWeight = null;
        target.metUnitPrice = null;
        target.metTransportAmount = null;
        target.mMaterialSpinnerCustom = null;
        target.wb_met_resource = null;

        // Removing the listeners drops their hold on the fragment through the captured target.
        view7f0904c6.setOnClickListener(null);
        view7f0904c6 = null;
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
        view7f090441.setOnClickListener(null);
        view7f090441 = null;
    }
}
