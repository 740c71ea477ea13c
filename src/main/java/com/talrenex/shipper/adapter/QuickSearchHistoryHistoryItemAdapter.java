/*
 * Renders saved search history in a ListView. Each row shows the entry's name, plus either a port
 * label for type 2 or "MMSI:" followed by the id for any other type. Callers either replace the
 * list or append to it, and both paths refresh the view.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.domain.entity.SearchHistory;

import java.util.List;

public class QuickSearchHistoryHistoryItemAdapter extends BaseAdapter {

    private List<SearchHistory> data;
    private Context context;

    public QuickSearchHistoryHistoryItemAdapter(Context context, List<SearchHistory> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void updateData(List<SearchHistory> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Appending adds into the list held from earlier, so the caller's original list grows too; if
     * none is held yet, the given list is adopted.
     */
    public void addData(List<SearchHistory> data) {
        if(this.data==null) {
            this.data = data;
        } else {
            this.data.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return data==null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when the ListView has no recycled row to reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_quicksearch_history_history_item, null);
        }

        SearchHistory searchHistory = data.get(position);
        TextView tvShipname = convertView.findViewById(R.id.tv_shipname);
        TextView tvMmsi = convertView.findViewById(R.id.tv_mmsi);

        tvShipname.setText(searchHistory.getName());

        String mmsi = "MMSI:" + searchHistory.getId();
        String type = "港口";

        // Type 2 shows "港口"; for example, an entry with type 1 and id 412345678 shows
        // "MMSI:412345678".
        tvMmsi.setText(searchHistory.getType()==2?type:mmsi);

        return convertView;
    }
}
