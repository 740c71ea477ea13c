/*
 * Lists saved shipping routes, each showing a start and an end port. A row's clear button passes
 * its position to the consumer given at construction, and the row view is tagged with its
 * ShipLineBean.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.model.ShipLineBean;

import java.util.function.Consumer;

public class ShipLineAdapter extends SmartRecyclerAdapter<ShipLineBean> {
    private Context context;
    private Consumer<Integer> consumer;

    public ShipLineAdapter(Context context, Consumer<Integer> consumer) {
        super(R.layout.adapter_shipline);
        this.context = context;
        this.consumer = consumer;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ShipLineBean model, int position) {
        // The row height is reset to WRAP_CONTENT on every bind, whatever height the layout or an
        // earlier bind set.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.text(R.id.tv_source_start, model.getStartPort());
        holder.text(R.id.tv_source_end, model.getEndPort());
        // The position is captured when the row is bound, so the consumer receives the index as of
        // the last bind.
        holder.click(R.id.btn_clear, v -> consumer.accept(position));
        holder.itemView.setTag(model);
    }
}
