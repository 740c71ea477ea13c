/*
 * Binds waybill templates from JSON to rows with full start and end addresses, goods name and
 * assignment count. Tapping tv_fenpei hands the row's record to the consumer given to the
 * constructor.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

import java.util.function.Consumer;

public class WaybillTemplateAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    private Consumer<JSONObject> zhipaiConsumer;

    public WaybillTemplateAdapter(Context context, Consumer<JSONObject> zhipaiConsumer) {
        super(R.layout.adapter_waybill_template);
        this.context = context;
        this.zhipaiConsumer = zhipaiConsumer;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {

        // Joins province, city and area, each followed by a space and skipped when blank, then the
        // load place; province "P", a blank city, area "A" and place "X" give "P A X".
        String startPlace = "";
        if(StrUtil.isNotBlank(model.getString("startProvince"))){
            startPlace += model.getString("startProvince") + " ";
        }
        if(StrUtil.isNotBlank(model.getString("startCity"))){
            startPlace += model.getString("startCity") + " ";
        }
        if(StrUtil.isNotBlank(model.getString("startArea"))){
            startPlace += model.getString("startArea") + " ";
        }
        startPlace += model.getString("loadPlace");

        // Same rule as the start address, using the end fields and the unload place.
        String endPlace = "";
        if(StrUtil.isNotBlank(model.getString("endProvince"))){
            endPlace += model.getString("endProvince") + " ";
        }
        if(StrUtil.isNotBlank(model.getString("endCity"))){
            endPlace += model.getString("endCity") + " ";
        }
        if(StrUtil.isNotBlank(model.getString("endArea"))){
            endPlace += model.getString("endArea") + " ";
        }
        endPlace += model.getString("unloadPlace");


        holder.text(R.id.tv_source_start, startPlace);
        holder.text(R.id.tv_source_end, endPlace);

        // 货物
        holder.text(R.id.tv_goodsName, model.getString("goodsName"));

        // 分配次数
        holder.text(R.id.tv_fenpeiCount, model.getString("times"));

        // The lambda captures this row's model, so each bind sends the current record.
        holder.click(R.id.tv_fenpei, v -> zhipaiConsumer.accept(model));

        // Tagging gives other handlers the row's record.
        holder.itemView.setTag(model);
    }
}
