/*
 * Shows a row of toggleable status chips, one per JSON item, each carrying a "name" and an initial
 * "checked" flag. The constructor copies every item's flag into the boolean array isCheck, which
 * shares its indices with data. getView draws each chip from that array. A click flips the flag,
 * recolours the chip and reports the position to the registered listener. updateStatus overwrites
 * the first five flags from the fragment's request parameters and redraws the whole list.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.fragment.quicksearch.QuickSearchFragment;

import java.util.List;

/**
 * 快速搜索导航栏item的适配器
 */
public class QuickSearchStatusItemAdapter extends BaseAdapter {

    /**
     * Holds the selection state for each item, indexed like data. It stays null when the
     * constructor gets a null list.
     */
    private boolean[] isCheck;
    private Context context;
    private List<JSONObject> data;
    private OnStatusItemClickListener statusItemClickListener;

    public QuickSearchStatusItemAdapter(Context context, List<JSONObject> data) {
        this.data = data;
        this.context = context;
        if (data != null) {
            this.isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                JSONObject item = data.get(i);
                // fastjson's getBooleanValue gives false for a missing key, so items without
                // "checked" start unselected.
                this.isCheck[i] = item.getBooleanValue("checked");
            }
        }
    }

    /**
     * Writes indices 0 to 4 in this fixed order (maobo, kaobo, zaihang, kongzai, zhongzai), so
     * data must hold at least five items in the same order.
     */
    public void updateStatus(QuickSearchFragment.ResultRequestParams resultRequestParams) {
        isCheck[0] = resultRequestParams.maobo;
        isCheck[1] = resultRequestParams.kaobo;
        isCheck[2] = resultRequestParams.zaihang;
        isCheck[3] = resultRequestParams.kongzai;
        isCheck[4] = resultRequestParams.zhongzai;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports 0 both for a null list and for an empty one.
        return CollUtil.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_quicksearch_nav_item_item, null);
        }
        JSONObject item = data.get(position);
        // The inflated layout root is cast straight to TextView, so the item layout must be a bare
        // TextView.
        final TextView tv = (TextView) convertView;
        tv.setText(item.getString("name"));
        setCheckText(isCheck[position], tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a click neither toggles the flag nor changes the
                // colours.
                if (statusItemClickListener == null) {
                    return;
                }
                // The flag lives in isCheck rather than in the view, so a chip keeps its state
                // when its view is recycled and rebound.
                isCheck[position] = !isCheck[position];
                setCheckText(isCheck[position], tv);
                // 通知回调
                statusItemClickListener.onClick(v, position);
            }
        });
        return convertView;
    }

    /**
     * Checked chips get a light blue background with blue text; unchecked chips get a grey
     * background with dark text.
     */
    private void setCheckText(boolean isChecked, TextView textView) {
        textView.setBackgroundColor(Color.parseColor(isChecked ? "#F1F6FF" : "#F5F6F9"));
        textView.setTextColor(Color.parseColor(isChecked ? "#2763DD" : "#262626"));
    }

    public void setOnStatusItemClickListener(OnStatusItemClickListener onStatusItemClickListener) {
        this.statusItemClickListener = onStatusItemClickListener;
    }

    public interface OnStatusItemClickListener {
        void onClick(View view, int position);
    }
}
