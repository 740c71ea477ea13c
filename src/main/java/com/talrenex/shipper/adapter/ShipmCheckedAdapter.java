/*
 * Binds ship records to selectable rows showing name, deadweight, cooperation count, owner, phone
 * and location. Each bind resets the row to unchecked, storing the flag as a view tag under the
 * iv_checked key and showing the unchecked image. It also shows a review-state label for ships
 * whose checkStatus is not 1.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

public class ShipmCheckedAdapter extends SmartRecyclerAdapter<JSONObject> {
    private Context context;

    public ShipmCheckedAdapter(Context context) {
        super(R.layout.adapter_shipm_checked);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_ship_name, model.getString("shipNum"));
        // Unlike ShipmAdapter, there is no fallback to grossTonnage or placeholder text when
        // deadweightTonnage is blank.
        holder.text(R.id.tv_deadWeight, model.getString("deadweightTonnage"));
        holder.text(R.id.tv_partner_count, StrUtil.blankToDefault(model.getString("cooperationTimes"), "0"));
        holder.text(R.id.tv_owner_name, model.getString("ownerName"));
        holder.text(R.id.tv_owner_phone, model.getString("mobileNo"));
        holder.text(R.id.tv_cur_pos, StrUtil.blankToDefault(model.getString("curLocation"), "--/--"));
        // The keyed tag holds the checked flag as a Boolean, separate from the unkeyed tag that
        // holds the model, so both can be read back from the same item view.
        holder.itemView.setTag(R.id.iv_checked, false);
        // A row bound again starts unchecked, its mark too (it may have shown another ship's check).
        ((ImageView) holder.itemView.findViewById(R.id.iv_checked)).setImageResource(R.drawable.ic_uncheked);
        holder.itemView.setTag(model);
        // A recycled row may show another ship's review state: it shows only for unapproved ships.
        holder.visible(R.id.tv_shipCheckState, View.GONE);

        if (model.containsKey("checkStatus")) {
            Integer checkStatus = model.getInteger("checkStatus");
            // Status 2 shows "审核驳回"; any other value besides 1, e.g. 0, shows "待审核".
            if (1 != checkStatus) {
                final TextView tvState = holder.itemView.findViewById(R.id.tv_shipCheckState);
                tvState.setVisibility(View.VISIBLE);

                String msg;
                if (2 == checkStatus) {
                    msg = "审核驳回";
                } else {
                    msg = "待审核";
                }

                tvState.setText(msg);
            }
        }
    }
}
