/*
 * Binds ship search results, given as JSON objects, to rows showing the ship's number and unique
 * code.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

public class ShipmSearchItemAdapter  extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    public ShipmSearchItemAdapter(Context context) {
        super(R.layout.adapter_shipm_search_item_b);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_name, model.getString("shipNum"));
        holder.text(R.id.tv_mmsi, model.getString("shipUniqueCode"));

        // Stores the row's JSON on the item view so a click handler elsewhere can read the whole
        // record from the view.
        holder.itemView.setTag(model);
    }
}
