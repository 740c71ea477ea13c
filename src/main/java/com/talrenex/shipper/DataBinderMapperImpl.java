/*
 * Maps layouts to their binding classes for seven binding layouts, checking each root view's tag
 * first. It also turns a tag back into a layout id and a BR id into its field name, both by
 * reflection on R.layout and BR. The androidx mapper adds this one to its merged mapper, and
 * collectDependencies adds the base adapters' mapper in turn.
 */
package com.talrenex.shipper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrenex.shipper.databinding.FragmentGoodsSourceAddBindingImpl;
import com.talrenex.shipper.databinding.FragmentShipmAddBindingImpl;
import com.talrenex.shipper.databinding.FragmentShipmDetailBindingImpl;
import com.talrenex.shipper.databinding.FragmentWaybillAddBindingImpl;
import com.talrenex.shipper.databinding.FragmentWaybillDetailBindingImpl;
import com.talrenex.shipper.databinding.FragmentWaybillEditBindingImpl;
import com.talrenex.shipper.databinding.LayoutTest1BindingImpl;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * The app's data-binding mapper, as the data-binding compiler would generate it: each binding
 * layout (its root tagged "layout/<name>_0") to its committed *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not listed here gives null, which tells the caller that this mapper has no binding
    // for it.
    switch (layoutId) {
      case R.layout.fragment_goods_source_add:
        return new FragmentGoodsSourceAddBindingImpl(component, checkTag(view, "fragment_goods_source_add"));
      case R.layout.fragment_shipm_add:
        return new FragmentShipmAddBindingImpl(component, checkTag(view, "fragment_shipm_add"));
      case R.layout.fragment_shipm_detail:
        return new FragmentShipmDetailBindingImpl(component, checkTag(view, "fragment_shipm_detail"));
      case R.layout.fragment_waybill_add:
        return new FragmentWaybillAddBindingImpl(component, checkTag(view, "fragment_waybill_add"));
      case R.layout.fragment_waybill_detail:
        return new FragmentWaybillDetailBindingImpl(component, checkTag(view, "fragment_waybill_detail"));
      case R.layout.fragment_waybill_edit:
        return new FragmentWaybillEditBindingImpl(component, checkTag(view, "fragment_waybill_edit"));
      case R.layout.layout_test_1:
        return new LayoutTest1BindingImpl(component, checkTag(view, "layout_test_1"));
      default:
        return null;
    }
  }

  /**
   * The tag must be exactly "layout/<name>_0"; for fragment_shipm_add that is
   * "layout/fragment_shipm_add_0". A null or different tag throws IllegalArgumentException quoting
   * the tag received.
   */
  private static View checkTag(View view, String layout) {
    if (!("layout/" + layout + "_0").equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
    }
    return view;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts binds several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of checkTag. For example, "layout/fragment_waybill_add_0" loses its first 7
    // characters ("layout/") and its last 2 ("_0"), leaving "fragment_waybill_add", whose R.layout
    // field value is returned. An unknown name or a malformed tag gives 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A linear scan over BR's public fields that returns the first name whose value matches. An id
    // no field has gives null.
    for (Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns an immutable single-element list.
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
