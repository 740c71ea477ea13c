/*
 * Exposes the views of the fragment_shipm_add layout as final fields: two buttons, eleven
 * MaterialEditText fields, two RecyclerViews and a TabControlView. It also holds the bound
 * ShipModel in mForm. The static inflate and bind methods create or attach the concrete binding
 * through ViewDataBinding, using either DataBindingUtil's default component or a component passed
 * in by the caller. A subclass supplies setForm; getForm only returns the stored value, which is
 * null until setForm is called.
 */
package com.talrenex.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.shipper.R;
import com.talrenex.shipper.model.ShipModel;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public abstract class FragmentShipmAddBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddShipLine;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MaterialEditText et01;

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
  public final MaterialEditText et10;

  @NonNull
  public final MaterialEditText et11;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TabControlView tcvSelect;

  @Bindable
  protected ShipModel mForm;

  /**
   * Takes views the subclass has already found in the inflated tree. _localFieldCount is the
   * number of observable slots that subclass will watch.
   */
  protected FragmentShipmAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddShipLine, Button btnSubmit, MaterialEditText et01, MaterialEditText et02,
      MaterialEditText et03, MaterialEditText et04, MaterialEditText et05, MaterialEditText et06,
      MaterialEditText et07, MaterialEditText et08, MaterialEditText et09, MaterialEditText et10,
      MaterialEditText et11, RecyclerView rvBody, RecyclerView rvPics,
      TabControlView tcvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddShipLine = btnAddShipLine;
    this.btnSubmit = btnSubmit;
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.et05 = et05;
    this.et06 = et06;
    this.et07 = et07;
    this.et08 = et08;
    this.et09 = et09;
    this.et10 = et10;
    this.et11 = et11;
    this.rvBody = rvBody;
    this.rvPics = rvPics;
    this.tcvSelect = tcvSelect;
  }

  /**
   * Implementations must store the model in mForm and request a rebind so the views show the new
   * data.
   */
  public abstract void setForm(@Nullable ShipModel form);

  @Nullable
  public ShipModel getForm() {
    return mForm;
  }

  @NonNull
  public static FragmentShipmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shipm_add under root, attaching it only if attachToRoot is true, and
    // returns the binding registered for that layout.
    return ViewDataBinding.<FragmentShipmAddBinding>inflateInternal(inflater, R.layout.fragment_shipm_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipmAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentShipmAddBinding>inflateInternal(inflater, R.layout.fragment_shipm_add, null, false, component);
  }

  public static FragmentShipmAddBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast. It expects a view inflated
    // from fragment_shipm_add.
    return (FragmentShipmAddBinding)bind(component, view, R.layout.fragment_shipm_add);
  }
}
