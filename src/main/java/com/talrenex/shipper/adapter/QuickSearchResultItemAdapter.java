/*
 * Binds vessel search results to cards showing nearby port, a header image fetched by MMSI, name,
 * deadweight, MMSI, length and width, time since "status2Time", navigation status and recent
 * cargo. Missing numbers and text show as "--". A tap anywhere on the card passes the view,
 * position and record to the registered listener, and is ignored while none is set.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.utils.TimeHelper;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.math.BigDecimal;
import java.util.Optional;

public class QuickSearchResultItemAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    private OnItemClickListener itemClickListener;

    public QuickSearchResultItemAdapter(Context context) {
        super(R.layout.adapter_quicksearch_result_item);
        this.context = context;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final JSONObject model, final int position) {
        // The location row and its text use the same check; when blank, the row is hidden and its
        // old text is left in place.
        holder.visible(R.id.ll_location, StrUtil.isNotBlank(model.getString("nearbyPortName")) ? View.VISIBLE: View.GONE);
        if(StrUtil.isNotBlank(model.getString("nearbyPortName"))) {
            holder.text(R.id.tv_location, model.getString("nearbyPortName") + "附近");
        }

        // The image URL is the fixed prefix with the record's "mmsi" appended.
        ImageLoader.get().loadImage(holder.itemView.findViewById(R.id.iv_quicksearch_shipheaderimg), "https://images.vessel.example/ship/header/" + model.getString("mmsi"));
        holder.text(R.id.tv_quicksearch_result_shipname, model.getString("name"));
        // A blank deadweight shows as "--吨".
        holder.text(R.id.tv_quicksearch_result_ton, StrUtil.blankToDefault(model.getString("deadWeight"), "--") + "吨");
        holder.text(R.id.tv_quicksearch_result_mmsi, "MMSI：" + model.getString("mmsi"));
        // intValue drops the fraction, so a length of 189.9 and a width of 32.2 display as
        // "船长/宽：189/32"; a missing value shows "--".
        String width = Optional.ofNullable(model.getBigDecimal("width")).map(BigDecimal::intValue).map(String::valueOf).orElse("--");
        holder.text(R.id.tv_quicksearch_result_widthlength, "船长/宽：" + Optional.ofNullable(model.getBigDecimal("length")).map(BigDecimal::intValue).map(String::valueOf).orElse("--") + "/" + width);
        // Hiding the view when the time is blank keeps a recycled card from showing a previous
        // ship's time.
        if (StrUtil.isBlank(model.getString("status2Time"))) {
            holder.visible(R.id.tv_quicksearch_result_time, View.GONE);
        } else {
            holder.visible(R.id.tv_quicksearch_result_time, View.VISIBLE);
            holder.text( R.id.tv_quicksearch_result_time, TimeHelper.dateDiff(model.getString("status2Time")));
        }
        holder.text(R.id.tv_quicksearch_result_status, model.getString("navStatusName"));
        holder.text(R.id.tv_quicksearch_result_jinqihuozhong, "近期货种：" + StrUtil.blankToDefault(model.getString("goods"), "--"));

        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener == null) {
                    return;
                }
                itemClickListener.onClick(v, position, model);
            }
        });
    }

    public void setOnViewItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback with the tapped card, its position at bind time and its record.
     */
    @FunctionalInterface
    public interface OnItemClickListener {

        void onClick(View v, int position, JSONObject data);

    }
}
