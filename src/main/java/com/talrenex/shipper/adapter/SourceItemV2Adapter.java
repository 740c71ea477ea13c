/*
 * Binds cargo-source JSON records to the second row layout: route, price, goods, tonnage, dates
 * and company, plus a late tag. Tapping the row container opens the source detail screen. Unlike
 * the first row adapter, isRecord here is always false.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.SourceActivity;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.Objects;

public class SourceItemV2Adapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    /**
     * Never reassigned, so every detail screen opened from here gets isRecord false.
     */
    private boolean isRecord = false;

    public SourceItemV2Adapter(Context context) {
        super(R.layout.adapter_source_item_v2);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        // Each bind replaces the click handler so it points at this row's id.
        holder.click(R.id.ll_source_i2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDetail(model.getString("id"));
            }
        });

        TextView start = holder.itemView.findViewById(R.id.tv_source_start);
        start.setText(model.getString("loadingPort"));

        TextView end = holder.itemView.findViewById(R.id.tv_source_end);
        end.setText(model.getString("unloadingPort"));

        TextView price = holder.itemView.findViewById(R.id.tv_source_price);
        String priceValue = model.getString("price");
        // A null price leaves the view empty instead of a bare "元".
        price.setText(priceValue==null? null: priceValue + "元");

        TextView goods = holder.itemView.findViewById(R.id.tv_source_goods);
        goods.setText(model.getString("goodsCategories"));

        TextView tons = holder.itemView.findViewById(R.id.tv_source_ton);
        tons.setText(initTons(model));

        TextView loadDate = holder.itemView.findViewById(R.id.tv_source_loaddate);
        loadDate.setText(model.getString("shouzaiTime"));

        TextView endDate = holder.itemView.findViewById(R.id.tv_source_enddate);
        endDate.setText(model.getString("deelLineTime"));

        TextView companyName = holder.itemView.findViewById(R.id.tv_source_com);
        companyName.setText(model.getString("companyName"));


        // The late tag shows only when isLate is exactly 1; null, 0 or any other value hides it,
        // and Objects.equals keeps a missing value from being unboxed.
        holder.itemView.findViewById(R.id.tv_user_source_islate).setVisibility(
                Objects.equals(Integer.valueOf(1), model.getInteger("isLate")) ? View.VISIBLE : View.GONE);
    }
    private void toDetail(String sourceId){
        // Starting with NEW_TASK allows a non-Activity context; the extras name the
        // "source_detail" fragment and carry the record id.
        Intent intent = new Intent(context, SourceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("openFragment", "source_detail");
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("isRecord", isRecord);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Tonnage label: no bounds gives "--", and a single bound gives that bound, e.g. max 800 alone
     * gives "800吨". Equal bounds collapse to one value, and different bounds give "min吨 ~ max吨".
     */
    private String initTons(JSONObject model){
        Integer minTons = model.getInteger("minTons");
        Integer maxTons = model.getInteger("maxTons");

        String tons = "--";
        if(minTons==null && maxTons==null){
            tons = "--";
        }else if(minTons==null){
            tons = maxTons +"吨";
        }else if(maxTons==null){
            tons = minTons + "吨";
        }else{
            if(minTons.equals(maxTons)){
                tons = minTons + "吨";
            }else{
                tons = minTons + "吨 ~ "+ maxTons +"吨";
            }
        }

        return tons;
    }
}
