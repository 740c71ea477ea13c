/*
 * Lists filter option strings for an AdapterView and can fold away the options past maxShowItems.
 * getView hides the text of those rows until expanded and records every view it creates by
 * position. setIsExpand later toggles the recorded views directly without rebinding.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrenex.shipper.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public class SourceFilterAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private boolean isExpand = false;
    private int maxShowItems = 6;
    /**
     * Holds the latest view built for each position, because getView inflates a fresh view on
     * every call instead of reusing convertView.
     */
    private Map<Integer, View> mAllViews = new HashMap<>();

    public SourceFilterAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return mList != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.adapter_source_filter_item, null);

        TextView tvName = view.findViewById(R.id.tv_source_filter_item_name);
        tvName.setText(mList.get(position));

        // 超出最大显示数的项在未展开时不显示
        if (position >= maxShowItems) {
            // INVISIBLE keeps the row's space; only setIsExpand uses GONE, and it applies it to
            // the whole row.
            tvName.setVisibility(isExpand ? View.VISIBLE : View.INVISIBLE);
        }

        // 记录所有的view
        mAllViews.put(position, view);

        return view;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Returns early when no recorded view lies past the limit; with a limit of 6 and 9
        // recorded views, rows 6 to 8 are toggled.
        if (maxShowItems >= mAllViews.size()) {
            return;
        }
        IntStream.range(maxShowItems, mAllViews.size())
                .forEach(i -> mAllViews.get(i).setVisibility(this.isExpand ? View.VISIBLE : View.GONE));
    }

    public void setMaxShowItems(int maxShowItems) {
        // Takes effect at the next getView or setIsExpand; views already shown are not touched.
        this.maxShowItems = maxShowItems;
    }
}
