/*
 * Declares the binding for the layout_test_1 layout. It exposes the submit button and a bindable
 * LoginInfo form, and leaves setForm to a concrete subclass. Each static inflate and bind overload
 * ends in a base class helper given this layout id, and the non-deprecated overloads pass the
 * default binding component.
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

import com.talrenex.shipper.R;
import com.talrenex.shipper.test.LoginInfo;

public abstract class LayoutTest1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Only the subclass's setForm writes this field, so getForm returns null until a form has been
   * set.
   */
  @Bindable
  protected LoginInfo mForm;

  protected LayoutTest1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  public abstract void setForm(@Nullable LoginInfo form);

  @Nullable
  public LoginInfo getForm() {
    return mForm;
  }

  @NonNull
  public static LayoutTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTest1Binding>inflateInternal(inflater, R.layout.layout_test_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTest1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTest1Binding>inflateInternal(inflater, R.layout.layout_test_1, null, false, component);
  }

  public static LayoutTest1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTest1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes layout_test_1 so the base class binds the view as that layout, then casts the result
    // to this type.
    return (LayoutTest1Binding)bind(component, view, R.layout.layout_test_1);
  }
}
