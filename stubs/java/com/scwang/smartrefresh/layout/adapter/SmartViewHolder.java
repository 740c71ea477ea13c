/*
 * Stands in for the SmartViewHolder of SmartRefreshLayout's adapter package: a RecyclerView
 * holder that sets the views of its item by id, and reports a click (or long click) on the item
 * with the item view and its position.
 */
package com.scwang.smartrefresh.layout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder {

    public SmartViewHolder(View itemView, OnItemClickListener clickListener, OnItemLongClickListener longClickListener) {
        super(itemView);
        if (clickListener != null) {
            itemView.setOnClickListener(v -> clickListener.onItemClick(v, getBindingAdapterPosition()));
        }
        if (longClickListener != null) {
            itemView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(v, getBindingAdapterPosition());
                return true;
            });
        }
    }

    public SmartViewHolder text(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
        return this;
    }

    public SmartViewHolder textColorId(int id, int colorId) {
        ((TextView) itemView.findViewById(id)).setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
        return this;
    }

    public SmartViewHolder visible(int id, int visibility) {
        itemView.findViewById(id).setVisibility(visibility);
        return this;
    }

    public SmartViewHolder click(int id, View.OnClickListener listener) {
        itemView.findViewById(id).setOnClickListener(listener);
        return this;
    }

    public interface OnItemClickListener {

        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {

        void onItemLongClick(View itemView, int position);
    }
}
