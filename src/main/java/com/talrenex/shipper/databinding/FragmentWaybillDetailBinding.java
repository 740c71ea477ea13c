/*
 * Declares the typed view handles and the form variable for the waybill detail layout, and offers
 * static ways to inflate that layout or wrap an existing view. The class is abstract: a subclass
 * supplies setForm and the rebinding, while this class stores the views passed to its constructor
 * and returns mForm from getForm. The overloads without a component forward to the deprecated ones
 * using DataBindingUtil's default component.
 */
package com.talrenex.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenex.shipper.R;
import com.talrenex.shipper.model.ShipsWaybillModel;

public abstract class FragmentWaybillDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvSourceEnd;

  @NonNull
  public final TextView tvSourceStart;

  @NonNull
  public final TextView tvTransUnit1;

  @NonNull
  public final TextView tvTransUnit2;

  @Bindable
  protected ShipsWaybillModel mForm;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observed slots to reserve.
   */
  protected FragmentWaybillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnUpdate, LinearLayout llAction, TextView tvSourceEnd,
      TextView tvSourceStart, TextView tvTransUnit1, TextView tvTransUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.llAction = llAction;
    this.tvSourceEnd = tvSourceEnd;
    this.tvSourceStart = tvSourceStart;
    this.tvTransUnit1 = tvTransUnit1;
    this.tvTransUnit2 = tvTransUnit2;
  }

  public abstract void setForm(@Nullable ShipsWaybillModel form);

  @Nullable
  public ShipsWaybillModel getForm() {
    return mForm;
  }

  /**
   * Inflates fragment_waybill_detail. When attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaybillDetailBinding>inflateInternal(inflater, R.layout.fragment_waybill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaybillDetailBinding>inflateInternal(inflater, R.layout.fragment_waybill_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_waybill_detail, using the default component.
   */
  @NonNull
  public static FragmentWaybillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaybillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaybillDetailBinding)bind(component, view, R.layout.fragment_waybill_detail);
  }
}
