package com.talrenex.shipper.adapter;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

/**
 * A list of names (ports suggested while typing, or ships), one row each. The row's view carries
 * its item as tag, which the item click listener reads.
 */
public class FleetAdapter extends SmartRecyclerAdapter<JSONObject> {

    public FleetAdapter() {
        super(R.layout.adapter_fleet_item);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_name, model.getString("name"));
        holder.itemView.setTag(model);
    }
}
