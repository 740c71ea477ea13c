/*
 * Lists permissions, each with a title, a description and a status label. The label is "已允许" when
 * the permission in "permission" is currently granted, and "去设置" otherwise.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

public class PermissionAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;

    public PermissionAdapter(Context context) {
        super(R.layout.adapter_permission_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_title, model.getString("title"));
        holder.text(R.id.tv_content, model.getString("content"));

        // Checks the live grant state on every bind, so rebinding after the user changes a
        // permission updates the label.
        int checkSelfPermission = ContextCompat.checkSelfPermission(context, model.getString("permission"));
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            holder.text(R.id.tv_state, "已允许");
        } else {
            holder.text(R.id.tv_state, "去设置");
        }
    }
}
