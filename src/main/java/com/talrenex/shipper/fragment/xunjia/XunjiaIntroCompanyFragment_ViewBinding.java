/*
 * Connects XunjiaIntroCompanyFragment's text and image fields to their views in the inflated
 * layout. unbind nulls them once, after which setData would fail on those fields.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.shipper.R;

public class XunjiaIntroCompanyFragment_ViewBinding implements Unbinder {
  private XunjiaIntroCompanyFragment target;

  public XunjiaIntroCompanyFragment_ViewBinding(XunjiaIntroCompanyFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, at bind time, instead of later inside
    // setData.
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.iv_intro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'iv_intro'", ImageView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    XunjiaIntroCompanyFragment target = this.target;
    // Guards against a double unbind; the first call nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text1 = null;
    target.tv_text2 = null;
    target.iv_intro = null;
    target.tv_call = null;
    target.tv_address = null;
  }
}
