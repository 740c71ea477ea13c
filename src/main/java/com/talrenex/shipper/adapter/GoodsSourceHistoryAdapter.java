/*
 * Binds history goods sources into rows showing start and end place, goods name and the times
 * count. Tapping the assign button passes the row item to the consumer given at construction.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

import java.util.function.Consumer;

public class GoodsSourceHistoryAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    private Consumer<JSONObject> zhipaiConsumer;

    public GoodsSourceHistoryAdapter(Context context, Consumer<JSONObject> zhipaiConsumer) {
        super(R.layout.adapter_goods_source_history);
        this.context = context;
        this.zhipaiConsumer = zhipaiConsumer;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {

        // Places are built as in the live source list but end in startPort and endPort: each
        // non-blank province, city and area is followed by a space, then the port.
        String start = StrUtil.isNotBlank(model.getString("startProvince")) ? model.getString("startProvince") + " " : "";
        if (StrUtil.isNotBlank(model.getString("startCity"))) {
            start = start + model.getString("startCity") + " ";
        }
        if (StrUtil.isNotBlank(model.getString("startArea"))) {
            start = start + model.getString("startArea") + " ";
        }
        start = start + model.getString("startPort");

        String end = StrUtil.isNotBlank(model.getString("endProvince")) ? model.getString("endProvince") + " " : "";
        if (StrUtil.isNotBlank(model.getString("endCity"))) {
            end = end + model.getString("endCity") + " ";
        }
        if (StrUtil.isNotBlank(model.getString("endArea"))) {
            end = end + model.getString("endArea") + " ";
        }
        end = end + model.getString("endPort");


        holder.text(R.id.tv_source_start, start);
        holder.text(R.id.tv_source_end, end);
        holder.text(R.id.tv_goodsName, model.getString("goodsName"));    // 货物
        holder.text(R.id.tv_fenpeiCount, model.getString("times"));


        // 点击指派
        holder.click(R.id.tv_fenpei, v -> zhipaiConsumer.accept(model));

        // The item is kept as the view's tag so code holding the view can read it back.
        holder.itemView.setTag(model);
    }
}
