/*
 * Binds quick-search groups: each row shows the group's "name" and a grid of entries parsed from
 * the group's "portlist" JSON string, which QuickSearchNavItemItemAdapter renders. Taps on the
 * group name and on a grid cell go to two separately registered listeners. The cell callback
 * receives both the group record and the tapped entry. While a listener is unset, its taps are
 * ignored.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;

import java.util.List;

public class QuickSearchNavItemAdapter extends SmartRecyclerAdapter<JSONObject> {

    private Context context;
    /**
     * Listener fields are read when the tap happens, so they may be set after binding.
     */
    private OnGroupNameClickListener groupNameClickListener;
    private OnGroupItemClickListener groupItemClickListener;

    public QuickSearchNavItemAdapter(Context context) {
        super(R.layout.adapter_quicksearch_nav_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final JSONObject model, final int position) {
        holder.text(R.id.tv_quicksearch_groupname, model.getString("name"));

        // Parsed again on every bind; the grid adapter counts a null or empty list as zero cells.
        final List<JSONObject> ports = JSONObject.parseArray(model.getString("portlist"), JSONObject.class);
        QuickSearchNavItemItemAdapter navItemAdapter = new QuickSearchNavItemItemAdapter(context, ports);
        GridView gvQuicksearch = holder.itemView.findViewById(R.id.gv_quicksearch_item);
        gvQuicksearch.setAdapter(navItemAdapter);

        holder.click(R.id.tv_quicksearch_groupname, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(groupNameClickListener==null) {
                    return;
                }
                groupNameClickListener.onClick(model, position, v);
            }
        });

        // This position shadows the group's position; it is the cell index within ports, and that
        // is what the listener receives.
        gvQuicksearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(groupItemClickListener==null) {
                    return;
                }
                // The entry is looked up from the list parsed in this bind, so it matches the
                // grid's cells.
                groupItemClickListener.onClick(model, ports.get(position), position, view);
            }
        });

    }

    public void setOnGroupItemClickListener(OnGroupItemClickListener groupItemClickListener) {
        this.groupItemClickListener = groupItemClickListener;
    }

    public void setOnGroupNameClickListener(OnGroupNameClickListener groupNameClickListener) {
        this.groupNameClickListener = groupNameClickListener;
    }

    /**
     * Callback with the group record, the group's position at bind time and the tapped view.
     */
    @FunctionalInterface
    public interface OnGroupNameClickListener {

        void onClick(JSONObject data, int position, View v);

    }

    /**
     * Callback with the group record, the tapped entry, its index in the grid and its view.
     */
    @FunctionalInterface
    public interface OnGroupItemClickListener {

        void onClick(JSONObject group, JSONObject data, int position, View v);

    }
}
