/*
 * Feeds a group's entries to a GridView, showing each entry's "name" as the whole cell. A null or
 * empty list yields no cells.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;

import java.util.List;

public class QuickSearchNavItemItemAdapter extends BaseAdapter {

    private List<JSONObject> data;
    private Context context;

    public QuickSearchNavItemItemAdapter(Context context, List<JSONObject> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // CollUtil.isEmpty treats both null and empty as zero cells.
        return CollUtil.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_quicksearch_nav_item_item, null);
        }

        JSONObject item = data.get(position);
        // Assumes the inflated layout's root is itself a TextView; any other root would fail this
        // cast.
        TextView tv = (TextView)convertView;
        tv.setText(item.getString("name"));

        return convertView;
    }
}
