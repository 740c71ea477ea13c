/*
 * Binds past transport tasks from JSON to rows with route, tonnage and goods, loading date,
 * bidding demand and a status label from GoodsSourceStatusEnum, and tags each row with its record.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.enums.GoodsSourceStatusEnum;

import java.util.StringJoiner;
import java.util.function.Consumer;

public class TransportTaskHistoryAdapter extends SmartRecyclerAdapter<JSONObject> {
    private Context context;
    private Consumer<JSONObject> zhipaiConsumer;

    public TransportTaskHistoryAdapter(Context context, Consumer<JSONObject> zhipaiConsumer) {
        super(R.layout.adapter_transport_task_history);
        this.context = context;
        this.zhipaiConsumer = zhipaiConsumer;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {

        holder.text(R.id.tv_source_start, model.getString("loadingPort"));
        holder.text(R.id.tv_source_end, model.getString("unloadingPort"));
        String ton = model.getString("maxTons");
        // A blank maxTons drops the unit too, so the goods line becomes " coal" with a leading
        // space; with "500" it becomes "500吨 coal".
        String tonStr = StrUtil.isNotBlank(ton) ? ton + "吨" : "";
        // nullToEmpty keeps StringJoiner from writing the word "null" for missing goods.
        holder.text(R.id.tv_goods, new StringJoiner(" ").add(tonStr).add(StrUtil.nullToEmpty(model.getString("goodsCategories"))).toString());
        // Shows only the day, in hutool's normal date pattern yyyy-MM-dd.
        holder.text(R.id.tv_loadTime, DateUtil.format(model.getDate("loadingPeriod"), DatePattern.NORM_DATE_PATTERN));

        holder.text(R.id.tv_remark, model.getString("biddingDemand"));



        holder.text(R.id.tv_user_source_islate, GoodsSourceStatusEnum.parse(model.getInteger("status")));



        // The tag gives click handlers elsewhere the full record.
        holder.itemView.setTag(model);
    }
}
