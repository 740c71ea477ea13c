/*
 * Binds a user's ship records from JSON to rows with name, unique code and five measurements. A
 * verification icon shows when the record has an idCard value. Measurements pass through
 * convertDoubleToString so numbers show without trailing zeros.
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

import java.math.BigDecimal;

public class UserShipItemAdapter  extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    public UserShipItemAdapter(Context context) {
        super(R.layout.adapter_user_ship_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        TextView name = holder.itemView.findViewById(R.id.tv_ship_name);
        ImageView renzheng = holder.itemView.findViewById(R.id.iv_ship_renzheng);
        TextView mmsi = holder.itemView.findViewById(R.id.tv_ship_mmsi);
        TextView grossTonnage = holder.itemView.findViewById(R.id.tv_ship_gross_ton);
        TextView deadweightTonnage = holder.itemView.findViewById(R.id.tv_ship_deadweight_ton);
        TextView length = holder.itemView.findViewById(R.id.tv_ship_length);
        TextView width = holder.itemView.findViewById(R.id.tv_ship_width);
        TextView depth = holder.itemView.findViewById(R.id.tv_ship_depth);

        name.setText(model.getString("shipNum"));
        mmsi.setText(model.getString("shipUniqueCode"));
        grossTonnage.setText(convertDoubleToString(model.getString("grossTonnage")));
        deadweightTonnage.setText(convertDoubleToString(model.getString("deadweightTonnage")));
        length.setText(convertDoubleToString(model.getString("length")));
        width.setText(convertDoubleToString(model.getString("width")));
        depth.setText(convertDoubleToString(model.getString("depth")));

        // A blank or missing idCard hides the icon with GONE, freeing its space.
        renzheng.setVisibility(StrUtil.isBlank(model.getString("idCard"))? View.GONE: View.VISIBLE);
    }





    /**
     * Blank input gives null, which leaves the view empty. Otherwise "12.50" becomes "12.5" and
     * "100.00" becomes "100", since toPlainString avoids the 1E+2 form that stripTrailingZeros
     * produces. A value that is not a decimal number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private String convertDoubleToString(String value){
        if(StrUtil.isBlank(value)){
            return null;
        }

        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }
}
