/*
 * Connects a WaybillConfirmFragment to its inflated layout. The constructor finds a ScrollView, a
 * RelativeLayout, the step-one and step-two TextViews and a LinearLayout by resource id and stores
 * them in the fragment's fields. It then attaches click listeners to three buttons, which call
 * infoConfirmClick, signClick and backClick on the fragment. The button views stay in this object
 * only so that unbind can detach their listeners. unbind is meant to run once after construction:
 * it clears everything the constructor set, and a second call throws IllegalStateException.
 */
package com.talrenex.shipper.fragment.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class WaybillConfirmFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is kept until unbind, which also uses it as the
   * already-cleared marker.
   */
  private WaybillConfirmFragment target;

  /**
   * The btn_info_confirm view, kept so unbind can remove its listener.
   */
  private View view7f0900b8;

  /**
   * The btn_sign view, kept so unbind can remove its listener.
   */
  private View view7f0900bf;

  /**
   * The im_back_step1 view, kept so unbind can remove its listener.
   */
  private View view7f0901be;

  /**
   * source is the root view that every lookup searches. Every lookup is required, so a missing id
   * or a view of another widget type throws at that line, and the fields after it are never
   * assigned.
   */
  public WaybillConfirmFragment_ViewBinding(final WaybillConfirmFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the lookup fails; it
    // plays no part in finding the view.
    target.sv_confirm_step1 = Utils.findRequiredViewAsType(source, R.id.sv_confirm_step1, "field 'sv_confirm_step1'", ScrollView.class);
    target.rl_confirm_step2 = Utils.findRequiredViewAsType(source, R.id.rl_confirm_step2, "field 'rl_confirm_step2'", RelativeLayout.class);
    target.tv_st1_name = Utils.findRequiredViewAsType(source, R.id.tv_st1_name, "field 'tv_st1_name'", TextView.class);
    target.tv_st1_idcard = Utils.findRequiredViewAsType(source, R.id.tv_st1_idcard, "field 'tv_st1_idcard'", TextView.class);
    target.tv_st1_bankname = Utils.findRequiredViewAsType(source, R.id.tv_st1_bankname, "field 'tv_st1_bankname'", TextView.class);
    target.tv_st1_bankcard = Utils.findRequiredViewAsType(source, R.id.tv_st1_bankcard, "field 'tv_st1_bankcard'", TextView.class);
    target.tv_st2_waybill_no = Utils.findRequiredViewAsType(source, R.id.tv_st2_waybill_no, "field 'tv_st2_waybill_no'", TextView.class);
    target.tv_st2_goods = Utils.findRequiredViewAsType(source, R.id.tv_st2_goods, "field 'tv_st2_goods'", TextView.class);
    target.tv_st2_ton = Utils.findRequiredViewAsType(source, R.id.tv_st2_ton, "field 'tv_st2_ton'", TextView.class);
    target.tv_st2_start = Utils.findRequiredViewAsType(source, R.id.tv_st2_start, "field 'tv_st2_start'", TextView.class);
    target.tv_st2_end = Utils.findRequiredViewAsType(source, R.id.tv_st2_end, "field 'tv_st2_end'", TextView.class);
    target.tv_st2_loaddate = Utils.findRequiredViewAsType(source, R.id.tv_st2_loaddate, "field 'tv_st2_loaddate'", TextView.class);
    target.tv_st2_loaddays = Utils.findRequiredViewAsType(source, R.id.tv_st2_loaddays, "field 'tv_st2_loaddays'", TextView.class);
    target.tv_st2_unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_st2_unitPrice, "field 'tv_st2_unitPrice'", TextView.class);
    target.tv_st2_transAmount = Utils.findRequiredViewAsType(source, R.id.tv_st2_transAmount, "field 'tv_st2_transAmount'", TextView.class);
    target.tv_st2_deposit = Utils.findRequiredViewAsType(source, R.id.tv_st2_deposit, "field 'tv_st2_deposit'", TextView.class);
    target.tv_st2_demurrageRate = Utils.findRequiredViewAsType(source, R.id.tv_st2_demurrageRate, "field 'tv_st2_demurrageRate'", TextView.class);
    target.tv_st2_remarkOne = Utils.findRequiredViewAsType(source, R.id.tv_st2_remarkOne, "field 'tv_st2_remarkOne'", TextView.class);
    target.tv_st2_shipNum = Utils.findRequiredViewAsType(source, R.id.tv_st2_shipNum, "field 'tv_st2_shipNum'", TextView.class);
    target.tv_st2_ship_grossTonnage = Utils.findRequiredViewAsType(source, R.id.tv_st2_ship_grossTonnage, "field 'tv_st2_ship_grossTonnage'", TextView.class);
    target.tv_st2_ship_ownerName = Utils.findRequiredViewAsType(source, R.id.tv_st2_ship_ownerName, "field 'tv_st2_ship_ownerName'", TextView.class);
    target.tv_st2_ship_idCard = Utils.findRequiredViewAsType(source, R.id.tv_st2_ship_idCard, "field 'tv_st2_ship_idCard'", TextView.class);
    target.tv_st2_payeeName = Utils.findRequiredViewAsType(source, R.id.tv_st2_payeeName, "field 'tv_st2_payeeName'", TextView.class);
    target.tv_st2_payeeMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_st2_payeeMobileNo, "field 'tv_st2_payeeMobileNo'", TextView.class);
    target.tv_st2_bankName = Utils.findRequiredViewAsType(source, R.id.tv_st2_bankName, "field 'tv_st2_bankName'", TextView.class);
    target.tv_st2_bankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_st2_bankCardNo, "field 'tv_st2_bankCardNo'", TextView.class);
    target.tv_st2_bankCity = Utils.findRequiredViewAsType(source, R.id.tv_st2_bankCity, "field 'tv_st2_bankCity'", TextView.class);
    target.tv_st2_remarkTwo = Utils.findRequiredViewAsType(source, R.id.tv_st2_remarkTwo, "field 'tv_st2_remarkTwo'", TextView.class);
    target.ll_st2_constants = Utils.findRequiredViewAsType(source, R.id.ll_st2_constants, "field 'll_st2_constants'", LinearLayout.class);
    // The view is fetched without a type cast because only setOnClickListener is needed on it.
    view7f0900b8 = Utils.findRequiredView(source, R.id.btn_info_confirm, "method 'infoConfirmClick'");
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the next main-thread pass. A second tap on any bound button in that window
    // is dropped, so infoConfirmClick is not run twice by a double tap.
    view7f0900b8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is forwarded because infoConfirmClick takes it as an argument.
        target.infoConfirmClick(v);
      }
    });
    view7f0900bf = Utils.findRequiredView(source, R.id.btn_sign, "method 'signClick'");
    view7f0900bf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // signClick also receives the clicked view.
        target.signClick(v);
      }
    });
    view7f0901be = Utils.findRequiredView(source, R.id.im_back_step1, "method 'backClick'");
    view7f0901be.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // backClick takes no argument, so the clicked view is not passed on.
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are, so a repeated call fails the null check
    // instead of touching the views again.
    WaybillConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer points at views from the layout it
    // was bound to.
    target.sv_confirm_step1 = null;
    target.rl_confirm_step2 = null;
    target.tv_st1_name = null;
    target.tv_st1_idcard = null;
    target.tv_st1_bankname = null;
    target.tv_st1_bankcard = null;
    target.tv_st2_waybill_no = null;
    target.tv_st2_goods = null;
    target.tv_st2_ton = null;
    target.tv_st2_start = null;
    target.tv_st2_end = null;
    target.tv_st2_loaddate = null;
    target.tv_st2_loaddays = null;
    target.tv_st2_unitPrice = null;
    target.tv_st2_transAmount = null;
    target.tv_st2_deposit = null;
    target.tv_st2_demurrageRate = null;
    target.tv_st2_remarkOne = null;
    target.tv_st2_shipNum = null;
    target.tv_st2_ship_grossTonnage = null;
    target.tv_st2_ship_ownerName = null;
    target.tv_st2_ship_idCard = null;
    target.tv_st2_payeeName = null;
    target.tv_st2_payeeMobileNo = null;
    target.tv_st2_bankName = null;
    target.tv_st2_bankCardNo = null;
    target.tv_st2_bankCity = null;
    target.tv_st2_remarkTwo = null;
    target.ll_st2_constants = null;

    // Each anonymous listener captures target, so a listener left attached would keep the fragment
    // reachable from its button even after the fields are nulled.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
  }
}
