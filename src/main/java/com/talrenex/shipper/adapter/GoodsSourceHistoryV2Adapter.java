/*
 * Binds history goods sources in a compact form: start and end port only, goods name and times
 * count. The assign tap passes the row item to the consumer given at construction.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

import java.util.function.Consumer;

public class GoodsSourceHistoryV2Adapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    private Consumer<JSONObject> zhipaiConsumer;

    public GoodsSourceHistoryV2Adapter(Context context, Consumer<JSONObject> zhipaiConsumer) {
        super(R.layout.adapter_goods_source_history_v2);
        this.context = context;
        this.zhipaiConsumer = zhipaiConsumer;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {

        // Unlike the other history list, no province, city or area comes before the ports.
        holder.text(R.id.tv_source_start, model.getString("startPort"));
        holder.text(R.id.tv_source_end, model.getString("endPort"));
        holder.text(R.id.tv_goodsName, model.getString("goodsName"));    // 货物
        holder.text(R.id.tv_fenpeiCount, model.getString("times"));


        // 点击指派
        holder.click(R.id.tv_fenpei, v -> zhipaiConsumer.accept(model));

        holder.itemView.setTag(model);
    }
}
