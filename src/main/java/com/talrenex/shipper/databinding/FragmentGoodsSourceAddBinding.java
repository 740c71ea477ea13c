/*
 * Exposes the views of the fragment_goods_source_add layout as final fields and holds the
 * GoodsSourceModel bound to them in mForm. The static inflate and bind methods create or attach
 * the concrete binding through ViewDataBinding, using either DataBindingUtil's default component
 * or one passed in by the caller. A subclass must implement setForm so that a new form is stored
 * and the views refresh; getForm only returns the stored value.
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
import com.talrenex.shipper.model.GoodsSourceModel;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public abstract class FragmentGoodsSourceAddBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnAllot;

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
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvEndPortCity;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvStartPortCity;

  @NonNull
  public final TextView tvUnloadTime;

  @Bindable
  protected GoodsSourceModel mForm;

  /**
   * Takes views the subclass has already found in the inflated tree. _localFieldCount is the
   * number of observable slots the subclass will watch.
   */
  protected FragmentGoodsSourceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, Button btnAllot, MaterialEditText et01, MaterialEditText et02,
      MaterialEditText et03, MaterialEditText et04, MaterialEditText et05, LinearLayout llBody,
      TextView tvEndPortCity, TextView tvLoadTime, TextView tvStartPortCity,
      TextView tvUnloadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnAllot = btnAllot;
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.et05 = et05;
    this.llBody = llBody;
    this.tvEndPortCity = tvEndPortCity;
    this.tvLoadTime = tvLoadTime;
    this.tvStartPortCity = tvStartPortCity;
    this.tvUnloadTime = tvUnloadTime;
  }

  /**
   * Implementations must store the form in mForm and schedule a rebind; otherwise the views keep
   * showing the old data.
   */
  public abstract void setForm(@Nullable GoodsSourceModel form);

  @Nullable
  public GoodsSourceModel getForm() {
    return mForm;
  }

  @NonNull
  public static FragmentGoodsSourceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsSourceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding class registered for that layout id.
    return ViewDataBinding.<FragmentGoodsSourceAddBinding>inflateInternal(inflater, R.layout.fragment_goods_source_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsSourceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsSourceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentGoodsSourceAddBinding>inflateInternal(inflater, R.layout.fragment_goods_source_add, null, false, component);
  }

  public static FragmentGoodsSourceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsSourceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one; the
    // cast narrows the ViewDataBinding that the base bind returns.
    return (FragmentGoodsSourceAddBinding)bind(component, view, R.layout.fragment_goods_source_add);
  }
}
