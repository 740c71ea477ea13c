/*
 * Renders vessel search results in a ListView, each row showing "shipname" and "MMSI:" followed by
 * "mmsi". The list can be replaced or appended to, and both paths refresh the view.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;

import java.util.List;

public class QuickSearchHistoryResultItemAdapter extends BaseAdapter {

    private List<JSONObject> data;
    private Context context;

    public QuickSearchHistoryResultItemAdapter(Context context, List<JSONObject> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void updateData(List<JSONObject> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Appends into the list held from earlier, so the caller's list grows too; if none is held
     * yet, the given list is adopted.
     */
    public void addData(List<JSONObject> data) {
        if(this.data==null) {
            this.data = data;
        } else {
            this.data.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return data==null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses the recycled row when the ListView provides one.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_quicksearch_history_result_item, null);
        }

        JSONObject history = data.get(position);
        TextView tvShipname = convertView.findViewById(R.id.tv_shipname);
        TextView tvMmsi = convertView.findViewById(R.id.tv_mmsi);

        tvShipname.setText(history.getString("shipname"));
        tvMmsi.setText("MMSI:" + history.getString("mmsi"));

        return convertView;
    }
}
