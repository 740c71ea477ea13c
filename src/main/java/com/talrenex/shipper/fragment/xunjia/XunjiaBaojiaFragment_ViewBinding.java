/*
 * Connects XunjiaBaojiaFragment to its inflated layout. The constructor looks up every annotated
 * view, assigns it to the fragment's field, and attaches debounced click listeners that call the
 * fragment's five click methods. unbind undoes this: it clears the fields and detaches the
 * listeners, and can be called only once.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.HorizontalStepView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class XunjiaBaojiaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private XunjiaBaojiaFragment target;

  /**
   * The click views are kept only so unbind can remove their listeners. Buttons with no field on
   * the fragment are reachable only through these references.
   */
  private View chuanqiView;

  private View nextView;

  private View prevView;

  private View submitView;

  private View backHomeView;

  /**
   * findRequiredViewAsType and findRequiredView throw if an id is missing from the layout or has
   * the wrong type. A layout change therefore fails here rather than later on a null field.
   */
  public XunjiaBaojiaFragment_ViewBinding(final XunjiaBaojiaFragment target, View source) {
    this.target = target;

    View view;
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalStepView.class);
    target.sv_step1 = Utils.findRequiredViewAsType(source, R.id.sv_step1, "field 'sv_step1'", ScrollView.class);
    target.sv_step2 = Utils.findRequiredViewAsType(source, R.id.sv_step2, "field 'sv_step2'", ScrollView.class);
    target.ll_header_step = Utils.findRequiredViewAsType(source, R.id.ll_header_step, "field 'll_header_step'", LinearLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.rv_pics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rv_pics'", RecyclerView.class);
    target.met_company_name = Utils.findRequiredViewAsType(source, R.id.met_company_name, "field 'met_company_name'", MaterialEditText.class);
    target.met_contracts = Utils.findRequiredViewAsType(source, R.id.met_contracts, "field 'met_contracts'", MaterialEditText.class);
    target.met_phone = Utils.findRequiredViewAsType(source, R.id.met_phone, "field 'met_phone'", MaterialEditText.class);
    target.met_bangongdizhi = Utils.findRequiredViewAsType(source, R.id.met_bangongdizhi, "field 'met_bangongdizhi'", MaterialEditText.class);
    target.met_ship_name = Utils.findRequiredViewAsType(source, R.id.met_ship_name, "field 'met_ship_name'", MaterialEditText.class);
    target.met_ton = Utils.findRequiredViewAsType(source, R.id.met_ton, "field 'met_ton'", MaterialEditText.class);
    target.met_unit_price = Utils.findRequiredViewAsType(source, R.id.met_unit_price, "field 'met_unit_price'", MaterialEditText.class);
    target.met_zhiqi_price = Utils.findRequiredViewAsType(source, R.id.met_zhiqi_price, "field 'met_zhiqi_price'", MaterialEditText.class);
    target.met_xiezai_day = Utils.findRequiredViewAsType(source, R.id.met_xiezai_day, "field 'met_xiezai_day'", MaterialEditText.class);
    // tv_chuanqi is both a field and a click source, so it is found once as a plain View and then
    // cast. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_chuanqi, "field 'tv_chuanqi' and method 'chuanqiClick'");
    target.tv_chuanqi = Utils.castView(view, R.id.tv_chuanqi, "field 'tv_chuanqi'", TextView.class);
    chuanqiView = view;
    // DebouncingOnClickListener swallows quick repeat clicks, which keeps double taps from running
    // the picker or the handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chuanqiClick(p0);
      }
    });
    target.met_remark = Utils.findRequiredViewAsType(source, R.id.met_remark, "field 'met_remark'", MultiLineEditText.class);
    // btn_next, btn_prev, btn_submit and btn_back_home have no field on the fragment. They are
    // looked up only to attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'qubaojiaClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qubaojiaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prev, "method 'prevClick'");
    prevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'backHome'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XunjiaBaojiaFragment target = this.target;
    // A second unbind hits this check because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views that belong to a destroyed layout.
    target.hsv = null;
    target.sv_step1 = null;
    target.sv_step2 = null;
    target.ll_header_step = null;
    target.ll_result = null;
    target.rv_pics = null;
    target.met_company_name = null;
    target.met_contracts = null;
    target.met_phone = null;
    target.met_bangongdizhi = null;
    target.met_ship_name = null;
    target.met_ton = null;
    target.met_unit_price = null;
    target.met_zhiqi_price = null;
    target.met_xiezai_day = null;
    target.tv_chuanqi = null;
    target.met_remark = null;

    // Removing each listener drops the anonymous class's reference to the fragment before the
    // saved view is released.
    chuanqiView.setOnClickListener(null);
    chuanqiView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
