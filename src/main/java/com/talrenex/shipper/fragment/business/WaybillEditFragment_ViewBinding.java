/*
 * Wires the fragment's annotated views and click handlers by explicit lookups. The constructor
 * fills the target's view fields from the source layout and installs debounced click listeners
 * that call the matching fragment methods, and unbind undoes all of it. Views that carry listeners
 * are kept in fields so unbind can detach them.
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

public class WaybillEditFragment_ViewBinding implements Unbinder {
    private WaybillEditFragment target;

    private View startPortCityView;
    private View endPortCityView;
    private View submitView;
    private View loadingDateView;

    /**
     * Each lookup fails with an exception naming the field or method when the id is missing or the
     * view has the wrong type, so a layout mismatch shows up at bind time.
     */
    public WaybillEditFragment_ViewBinding(final WaybillEditFragment target, View source) {
        this.target = target;

        target.mMaterialSpinnerCustom = Utils.findRequiredViewAsType(source, R.id.ms_custom, "field 'mMaterialSpinnerCustom'", MaterialSpinner.class);
        target.metTransportWeight = Utils.findRequiredViewAsType(source, R.id.et_08, "field 'metTransportWeight'", MaterialEditText.class);
        target.metUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_09, "field 'metUnitPrice'", MaterialEditText.class);
        target.metTransportAmount = Utils.findRequiredViewAsType(source, R.id.et_05, "field 'metTransportAmount'", MaterialEditText.class);

        // This one view fills the fragment's tv_start_port_city field and also triggers
        // startPortCityOnClick.
        View startPortCityView = Utils.findRequiredView(source, R.id.tv_start_port_city, "field 'tv_start_port_city' and method 'startPortCityOnClick'");
        target.tv_start_port_city = Utils.castView(startPortCityView, R.id.tv_start_port_city, "field 'tv_start_port_city'", TextView.class);
        this.startPortCityView = startPortCityView;
        // DebouncingOnClickListener ignores a second tap that arrives before the first one has
        // been handled, so a double tap does not open the picker twice.
        startPortCityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startPortCityOnClick();
            }
        });

        View endPortCityView = Utils.findRequiredView(source, R.id.tv_end_port_city, "field 'tv_end_port_city' and method 'endPortCityOnClick'");
        target.tv_end_port_city = Utils.castView(endPortCityView, R.id.tv_end_port_city, "field 'tv_end_port_city'", TextView.class);
        this.endPortCityView = endPortCityView;
        endPortCityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endPortCityOnClick();
            }
        });

        View view;
        // The submit button and the loading-date view only need listeners, so no fragment field is
        // assigned for them.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_loadingDate, "method 'tvLoadTimeClick'");
        loadingDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvLoadTimeClick();
            }
        });
    }

    /**
     * Unbinding works once: a second call finds target null and throws. The fragment's view fields
     * are set to null and every stored listener is removed, so the views no longer call into the
     * fragment.
     */
    @Override
    public void unbind() {
        WaybillEditFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMaterialSpinnerCustom = null;
        target.metTransportWeight = null;
        target.metUnitPrice = null;
        target.metTransportAmount = null;
        target.tv_start_port_city = null;
        target.tv_end_port_city = null;

        startPortCityView.setOnClickListener(null);
        startPortCityView = null;

        endPortCityView.setOnClickListener(null);
        endPortCityView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        loadingDateView.setOnClickListener(null);
        loadingDateView = null;
    }
}
