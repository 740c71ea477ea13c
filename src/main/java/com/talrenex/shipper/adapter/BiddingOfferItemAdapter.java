/*
 * Binds each offer (a JSONObject) to one row and passes that row's object to chooseConsumer when
 * its "指派" view is tapped.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

import java.util.function.Consumer;

/**
 * The offers a cargo source has received: the offering ship, its owner's phone, its deadweight
 * and the tonnage offered; "指派" hands the offer on.
 */
public class BiddingOfferItemAdapter extends SmartRecyclerAdapter<JSONObject> {

    private final Consumer<JSONObject> chooseConsumer;

    public BiddingOfferItemAdapter(Context context, Consumer<JSONObject> chooseConsumer) {
        super(R.layout.adapter_bidding_offer_item);
        this.chooseConsumer = chooseConsumer;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_ship_name, model.getString("shipName"));
        holder.text(R.id.tv_owner_phone, model.getString("shipOwnerPhone"));
        // A blank or missing deadWeightTon shows "--"; otherwise the tonnage is shown with the
        // unit, so "1200" shows "1200吨".
        holder.text(R.id.tv_deadWeight, StrUtil.isBlank(model.getString("deadWeightTon")) ? "--" : model.getString("deadWeightTon") + "吨");
        holder.text(R.id.tv_goods, "报价 " + model.getString("transportTon") + " 吨");
        holder.click(R.id.tv_zhipai, v -> chooseConsumer.accept(model));
        // Click listeners elsewhere read the offer back from the row view's tag.
        holder.itemView.setTag(model);
    }
}
