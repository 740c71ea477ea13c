/*
 * Stand-in for XUI's RecyclerViewHolder: the holder of BaseRecyclerAdapter's items, with setters
 * for the views of its item.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public RecyclerViewHolder text(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public RecyclerViewHolder select(int viewId, boolean selected) {
        itemView.findViewById(viewId).setSelected(selected);
        return this;
    }
}
