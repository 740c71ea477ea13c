/*
 * Shows groups as rows with their name and a checked or unchecked icon taken from each item's
 * selected flag. It only reads the flag and handles no taps itself.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.xuexiang.xui.utils.ResUtils;

public class GroupItemAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;

    public GroupItemAdapter(Context context) {
        super(R.layout.adapter_group_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject jsonObject, int position) {
        holder.text(R.id.tv_group_name, jsonObject.getString("groupName"));
        boolean selected = jsonObject.getBoolean("selected");
        ImageView iv_checked = holder.itemView.findViewById(R.id.iv_checked);
        // The icon is set in both branches, so a recycled row always shows its current item's
        // flag.
        if (selected) {
            iv_checked.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_checked_2x));
        } else {
            iv_checked.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_uncheked));
        }
    }
}
