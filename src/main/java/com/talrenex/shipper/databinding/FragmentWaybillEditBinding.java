/*
 * Gives typed access to the views of the fragment_waybill_edit layout and holds the
 * ShipsWaybillModel bound into it. The public final fields expose the submit button, eight
 * MaterialEditText inputs, a MaterialSpinner and three TextViews. mForm holds the bound form. The
 * static inflate and bind overloads resolve the layout through ViewDataBinding and return the
 * binding created for it. setForm is abstract, so the concrete binding decides how a new form
 * marks views dirty and schedules a rebind.
 */
package com.talrenex.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenex.shipper.R;
import com.talrenex.shipper.model.ShipsWaybillModel;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public abstract class FragmentWaybillEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MaterialEditText et02;

  @NonNull
  public final MaterialEditText et03;

  @NonNull
  public final MaterialEditText et04;

  @NonNull
  public final MaterialEditText et05;

  @NonNull
  public final MaterialEditText et06;

  @NonNull
  public final MaterialEditText et07;

  @NonNull
  public final MaterialEditText et08;

  @NonNull
  public final MaterialEditText et09;

  @NonNull
  public final MaterialSpinner msCustom;

  @NonNull
  public final TextView tvEndPortCity;

  @NonNull
  public final TextView tvLoadingDate;

  @NonNull
  public final TextView tvStartPortCity;

  @Bindable
  protected ShipsWaybillModel mForm;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount tells the base class
   * how many observable slots it must track for this layout.
   */
  protected FragmentWaybillEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, MaterialEditText et02, MaterialEditText et03, MaterialEditText et04,
      MaterialEditText et05, MaterialEditText et06, MaterialEditText et07, MaterialEditText et08,
      MaterialEditText et09, MaterialSpinner msCustom, TextView tvEndPortCity,
      TextView tvLoadingDate, TextView tvStartPortCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.et05 = et05;
    this.et06 = et06;
    this.et07 = et07;
    this.et08 = et08;
    this.et09 = et09;
    this.msCustom = msCustom;
    this.tvEndPortCity = tvEndPortCity;
    this.tvLoadingDate = tvLoadingDate;
    this.tvStartPortCity = tvStartPortCity;
  }

  /**
   * Implementations must store the form and request a rebind; null is accepted and reaches the
   * bindings as a missing form.
   */
  public abstract void setForm(@Nullable ShipsWaybillModel form);

  @Nullable
  public ShipsWaybillModel getForm() {
    // Returns whatever setForm last stored, or null before any form was set.
    return mForm;
  }

  @NonNull
  public static FragmentWaybillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so most callers can use this overload instead of
    // the deprecated one that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentWaybillEditBinding>inflateInternal(inflater, R.layout.fragment_waybill_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaybillEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent, so the caller must add its
    // root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied and
    // the view is left detached.
    return ViewDataBinding.<FragmentWaybillEditBinding>inflateInternal(inflater, R.layout.fragment_waybill_edit, null, false, component);
  }

  @NonNull
  public static FragmentWaybillEditBinding bind(@NonNull View view) {
    // The view passed in must be the root of fragment_waybill_edit, otherwise the cast in the
    // overload below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding registered for this layout id; the cast to this type is
    // valid because the id is fixed to fragment_waybill_edit.
    return (FragmentWaybillEditBinding)bind(component, view, R.layout.fragment_waybill_edit);
  }
}
