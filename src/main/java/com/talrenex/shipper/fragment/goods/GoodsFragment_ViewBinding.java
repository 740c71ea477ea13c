/*
 * Binds GoodsFragment's three view fields to views looked up by id in the inflated layout, and
 * sets those fields back to null on unbind.
 */
package com.talrenex.shipper.fragment.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.StatefulLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails at bind time instead of
    // leaving the field null.
    target.goods_rv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goods_rv'", RecyclerView.class);
    target.goods_srl = Utils.findRequiredViewAsType(source, R.id.goods_srl, "field 'goods_srl'", SmartRefreshLayout.class);
    target.sl_main = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'sl_main'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // Unbind works once per binding; the target reference is cleared first, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_rv = null;
    target.goods_srl = null;
    target.sl_main = null;
  }
}
