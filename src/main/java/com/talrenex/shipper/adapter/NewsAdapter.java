/*
 * Binds news JSON records to rows showing title, creation time and a read count from "spare1" that
 * defaults to "0". The head image is hidden when "headImg" is blank. The record is stored as the
 * row's tag so code elsewhere can read it back from the view.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class NewsAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;

    public NewsAdapter(Context context) {
        super(R.layout.adapter_news_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
        holder.text(R.id.tv_title, model.getString("title"));
        holder.text(R.id.tv_time, model.getString("createTime"));
        holder.text(R.id.tv_read_count, StrUtil.blankToDefault(model.getString("spare1"), "0") + "阅读");

        if(StrUtil.isBlank(model.getString("headImg"))) {
            holder.visible(R.id.iv_img, View.GONE);
        } else {
            holder.visible(R.id.iv_img, View.VISIBLE);
        }
        // The image load is requested even when the view was just hidden for a blank URL.
        ImageLoader.get().loadImage(holder.itemView.findViewById(R.id.iv_img), model.getString("headImg"));
        // Handlers outside this class can fetch the bound record with getTag().
        holder.itemView.setTag(model);
    }

}
