/*
 * Connects the three views that UserShipsFragment marks with @BindView to its fields, looking each
 * one up by id in the given root view. unbind sets those fields back to null and drops the
 * fragment reference, so the fragment no longer holds the view tree.
 */
package com.talrenex.shipper.fragment.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.widget.StatefulLayout;

public class UserShipsFragment_ViewBinding  implements Unbinder {

    private UserShipsFragment target;

    /**
     * Each lookup throws, naming the field in the message, when the id is absent from source or
     * the view has a different type.
     */
    public UserShipsFragment_ViewBinding(UserShipsFragment target, View source) {
        this.target = target;

        target.home_rv_waterfall = Utils.findRequiredViewAsType(source, R.id.home_rv_waterfall, "field 'home_rv_waterfall'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_srl_waterfall_source, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sl_main = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'sl_main'", StatefulLayout.class);
    }

    @Override
    public void unbind() {
        UserShipsFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_rv_waterfall = null;
        target.refreshLayout = null;
        target.sl_main = null;
    }
}
