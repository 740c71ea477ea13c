/*
 * Binds JSON message records into cards. Each card shows the time as a span relative to now, an
 * optional title row with icon and unread dot, a nested vertical list of key/value rows taken from
 * "data", and a detail footer when "urlPath" is set. The unread dot sits in the title row, or
 * beside the body when the title row is hidden. Tapping the content area clears the record's
 * unread state, rebinds the row and passes the record to the registered listener.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.data.DateUtils;

import java.util.List;

public class MessageAdapter extends SmartRecyclerAdapter<JSONObject> {

    /**
     * Read when a tap happens, so it may be set after rows are bound; while null, a tap only
     * clears the unread state.
     */
    private MessageAdapter.OnClickListener bottomClickListener;
    private Context context;

    public MessageAdapter(Context context) {
        super(R.layout.adapter_message);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(final SmartViewHolder holder, final JSONObject model, final int position) {

        String time;
        // Expects "yyyy-MM-dd HH:mm:ss"; if parsing or conversion throws for any reason, the raw
        // "time" string is shown instead.
        try {
            time = DateUtils.getFriendlyTimeSpanByNow(DateUtil.parse(model.getString("time"), "yyyy-MM-dd HH:mm:ss").toJdkDate());
        }catch (Exception e) {
            time = model.getString("time");
        }
        holder.text(R.id.tv_time, time);

        // The title row is shown when either key exists, even if its value is null.
        if(model.containsKey("icon") || model.containsKey("title")) {

            if(StrUtil.isNotBlank(model.getString("icon"))) {
                ImageLoader.get().loadImage(holder.itemView.findViewById(R.id.riv_icon), model.getString("icon"));
                holder.visible(R.id.riv_icon, View.VISIBLE);
            } else {
                holder.visible(R.id.riv_icon, View.GONE);
            }
            holder.text(R.id.tv_title, model.getString("title"));
            holder.visible(R.id.ll_title, View.VISIBLE);

            // A readStatus of 0 means unread; any other value, or no key, hides the dot.
            if(model.containsKey("readStatus")) {
                int readStatus = model.getIntValue("readStatus");
                if(readStatus==0) {
                    holder.visible(R.id.riv_unread, View.VISIBLE);
                } else {
                    holder.visible(R.id.riv_unread, View.GONE);
                }
            } else {
                holder.visible(R.id.riv_unread, View.GONE);
            }
        } else {
            holder.visible(R.id.ll_title, View.GONE);
        }

        holder.text(R.id.tv_first, model.getString("first"));
        if(model.containsKey("data")) {
            // A new layout manager and inner adapter are created on every bind, so the nested rows
            // always match the current record.
            List<JSONObject> data = model.getJSONArray("data").toJavaList(JSONObject.class);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.rv_content);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(new SmartRecyclerAdapter<JSONObject>(data, R.layout.adapter_message_content) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, JSONObject model, int position) {
                    holder.text(R.id.tv_key, model.getString("key"));
                    holder.text(R.id.tv_value, model.getString("value"));
                }
            });
        } else {
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_content)).setAdapter(null);
        }

        // The footer and its divider line appear only when there is a non-blank detail path.
        if(StrUtil.isNotBlank(model.getString("urlPath"))) {
            holder.text(R.id.tv_remark, "查看详情");
            holder.visible(R.id.rl_bottom, View.VISIBLE);
            holder.visible(R.id.v_line, View.VISIBLE);
        } else {
            holder.visible(R.id.rl_bottom, View.GONE);
            holder.visible(R.id.v_line, View.GONE);
        }

        if(model.containsKey("readStatus")) {
            int readStatus = model.getIntValue("readStatus");
            if(readStatus==0) {
                // Reads the title row visibility set earlier in this same bind; moving this block
                // above the title block would read the recycled view's stale state.
                if(View.GONE==holder.itemView.findViewById(R.id.ll_title).getVisibility()) {
                    holder.visible(R.id.riv_unread_title, View.VISIBLE);
                } else {
                    holder.visible(R.id.riv_unread_title, View.GONE);
                }
            } else {
                holder.visible(R.id.riv_unread_title, View.GONE);
            }
        } else {
            holder.visible(R.id.riv_unread_title, View.GONE);
        }

        holder.click(R.id.ll_msgcontent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.visible(R.id.riv_unread, View.GONE);
                holder.visible(R.id.riv_unread_title, View.GONE);
                // Removing the key makes every later bind of this record treat it as read.
                model.remove("readStatus");
                // The record is passed as payload to rebind this position with the read state.
                notifyItemChanged(position, model);

                // The listener gets the record after readStatus has already been removed.
                if(bottomClickListener != null) {
                    bottomClickListener.onClick(v, model);
                }
            }
        });

    }

    public void setBottomClickListener(OnClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    /**
     * Callback for taps on a message's content area, given the tapped view and its record.
     */
    @FunctionalInterface
    public interface OnClickListener {

        void onClick(View v, JSONObject data);

    }
}
