/*
 * Binds the three list views of GoodsSourceOfferListFragment by id when constructed and nulls them
 * again on unbind. Unlike the history page's binding, it wires no click handler.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class GoodsSourceOfferListFragment_ViewBinding implements Unbinder {

  private GoodsSourceOfferListFragment target;

  @UiThread
  public GoodsSourceOfferListFragment_ViewBinding(GoodsSourceOfferListFragment target, View source) {
    this.target = target;

    // Each view is required, so a layout missing any of these ids fails during construction.
    target.srl_body = Utils.findRequiredViewAsType(source, R.id.srl_body, "field 'srl_body'", SmartRefreshLayout.class);
    target.sl_body = Utils.findRequiredViewAsType(source, R.id.sl_body, "field 'sl_body'", StatefulLayout.class);
    target.rv_body = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rv_body'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSourceOfferListFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_body = null;
    target.sl_body = null;
    target.rv_body = null;
  }
}
