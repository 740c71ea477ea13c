/*
 * Looks up the six views XunjiaIntroFragment uses from its inflated layout, assigns them to its
 * fields, and sets them to null again on unbind.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class XunjiaIntroFragment_ViewBinding implements Unbinder {
  private XunjiaIntroFragment target;

  @UiThread
  public XunjiaIntroFragment_ViewBinding(XunjiaIntroFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message, so all six must exist in the layout.
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.mi_nav = Utils.findRequiredViewAsType(source, R.id.mi_nav, "field 'mi_nav'", MagicIndicator.class);
    target.vp_body = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'vp_body'", ViewPager.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_intro = Utils.findRequiredViewAsType(source, R.id.tv_company_intro, "field 'tv_company_intro'", TextView.class);
    target.iv_company_icon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'iv_company_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XunjiaIntroFragment target = this.target;
    // Unbinding twice throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so any code that touches
    // them after unbind sees null.
    target.ll_header = null;
    target.mi_nav = null;
    target.vp_body = null;
    target.tv_company_name = null;
    target.tv_company_intro = null;
    target.iv_company_icon = null;
  }
}
