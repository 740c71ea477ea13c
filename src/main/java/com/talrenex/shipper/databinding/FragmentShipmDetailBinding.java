/*
 * Declares the binding surface for the ship detail layout: three TextView fields plus a bindable
 * ShipModel form whose setter the concrete subclass supplies. Every static inflate and bind helper
 * resolves to the fragment_shipm_detail layout, and the overloads without a component argument use
 * the default data binding component.
 */
package com.talrenex.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenex.shipper.R;
import com.talrenex.shipper.model.ShipModel;

public abstract class FragmentShipmDetailBinding extends ViewDataBinding {
  /**
   * Returned by getForm and written by the subclass's setForm.
   */
  @Bindable
  protected ShipModel mForm;

  public final TextView tvMmsi;

  public final TextView tvPhone;

  public final TextView tvShipName;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected FragmentShipmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMmsi, TextView tvPhone, TextView tvShipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMmsi = tvMmsi;
    this.tvPhone = tvPhone;
    this.tvShipName = tvShipName;
  }

  public abstract void setForm(ShipModel form);

  public ShipModel getForm() {
    return mForm;
  }

  @NonNull
  public static FragmentShipmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument form it calls is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmDetailBinding>inflateInternal(inflater, R.layout.fragment_shipm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentShipmDetailBinding>inflateInternal(inflater, R.layout.fragment_shipm_detail, null, false, component);
  }

  public static FragmentShipmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_shipm_detail.
    return (FragmentShipmDetailBinding)bind(component, view, R.layout.fragment_shipm_detail);
  }
}
