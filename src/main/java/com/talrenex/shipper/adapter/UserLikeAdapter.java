/*
 * Shows each interest record as one row whose label is the record's "name" field; no click
 * handling is set here.
 */
package com.talrenex.shipper.adapter;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

public class UserLikeAdapter extends SmartRecyclerAdapter<JSONObject> {
    public UserLikeAdapter() {
        super(R.layout.adapter_user_interest);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_value, model.getString("name"));
    }
}
