/*
 * Connects AddShipFragment's annotated view fields to views found under a given root, and routes
 * clicks on the empty-date text and the submit button to viewClick through
 * DebouncingOnClickListener. The target and both click sources are kept so that unbind can undo
 * all of it. unbind works once, and a second call throws.
 */
package com.talrenex.shipper.fragment.ship;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class AddShipFragment_ViewBinding implements Unbinder {
  private AddShipFragment target;

  /**
   * Keeps the empty-date view so unbind can remove its click listener.
   */
  private View view2131297342;

  /**
   * Keeps the submit button so unbind can remove its click listener.
   */
  private View view2131296449;

  public AddShipFragment_ViewBinding(final AddShipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain every bound id.
    target.met_shipname = Utils.findRequiredViewAsType(source, R.id.met_shipname, "field 'met_shipname'", MaterialEditText.class);
    target.met_ton = Utils.findRequiredViewAsType(source, R.id.met_ton, "field 'met_ton'", MaterialEditText.class);
    target.met_konggang = Utils.findRequiredViewAsType(source, R.id.met_konggang, "field 'met_konggang'", MaterialEditText.class);
    // Looked up once and used both as the tv_kongdate field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_kongdate, "field 'tv_kongdate' and method 'viewClick'");
    target.tv_kongdate = Utils.castView(view, R.id.tv_kongdate, "field 'tv_kongdate'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.met_floatday = Utils.findRequiredViewAsType(source, R.id.met_floatday, "field 'met_floatday'", MaterialEditText.class);
    target.met_remark = Utils.findRequiredViewAsType(source, R.id.met_remark, "field 'met_remark'", MultiLineEditText.class);
    target.met_lianxiren = Utils.findRequiredViewAsType(source, R.id.met_lianxiren, "field 'met_lianxiren'", MaterialEditText.class);
    target.met_phone = Utils.findRequiredViewAsType(source, R.id.met_phone, "field 'met_phone'", MaterialEditText.class);
    target.ll_01_tip = Utils.findRequiredViewAsType(source, R.id.ll_01_tip, "field 'll_01_tip'", LinearLayout.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
    // The submit button is only a click source and fills no field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'viewClick'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddShipFragment target = this.target;
    // A null target marks the bindings as cleared, so a second unbind fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.met_shipname = null;
    target.met_ton = null;
    target.met_konggang = null;
    target.tv_kongdate = null;
    target.met_floatday = null;
    target.met_remark = null;
    target.met_lianxiren = null;
    target.met_phone = null;
    target.ll_01_tip = null;
    target.rv_body = null;

    // Removes both listeners so the views no longer reach the fragment through viewClick.
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
