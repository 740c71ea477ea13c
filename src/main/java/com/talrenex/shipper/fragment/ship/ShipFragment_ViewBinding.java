/*
 * Looks up ShipFragment's three views by id under the given root in the constructor, and nulls
 * them in unbind. Each lookup throws if the layout lacks the id or holds another view type.
 */
package com.talrenex.shipper.fragment.ship;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.StatefulLayout;

public class ShipFragment_ViewBinding implements Unbinder {
  private ShipFragment target;

  public ShipFragment_ViewBinding(ShipFragment target, View source) {
    this.target = target;

    target.rv_ship = Utils.findRequiredViewAsType(source, R.id.rv_ship, "field 'rv_ship'", RecyclerView.class);
    target.srl_ship = Utils.findRequiredViewAsType(source, R.id.srl_ship, "field 'srl_ship'", SmartRefreshLayout.class);
    target.sl_main = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'sl_main'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    ShipFragment target = this.target;
    // A null target means the bindings are already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_ship = null;
    target.srl_ship = null;
    target.sl_main = null;
  }
}
