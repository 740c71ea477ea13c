/*
 * Shows a fixed list of photo slots, one cell per FixedImageItemData. A slot with a blank URL is
 * empty: it shows its placeholder text and reports taps to the slot listener, so the caller can
 * pick a photo for it. A filled slot loads its URL and reports taps to the optional item listener.
 * It borrows ImageSelectGridAdapter's ViewHolder and cell layout.
 */
package com.talrenex.shipper.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.talrenex.shipper.R;
import com.talrenex.shipper.model.FixedImageItemData;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

/**
 * A grid of fixed photo slots: an empty slot shows its text (a required one marked "*") and picks
 * a photo when tapped; a filled slot shows its uploaded photo and is tapped to see it.
 */
public class FixedImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    public interface OnSlotClickListener {
        void onSlotClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final LayoutInflater mInflater;
    private final OnSlotClickListener mOnSlotClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced by update, and read on every bind and count.
     */
    private List<FixedImageItemData<LocalMedia>> mList;

    public FixedImageSelectGridAdapter(Activity activity, List<FixedImageItemData<LocalMedia>> list, OnSlotClickListener onSlotClickListener) {
        mInflater = LayoutInflater.from(activity);
        mList = list;
        mOnSlotClickListener = onSlotClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Shows the slots anew, redrawing the one at the position. */
    public void update(List<FixedImageItemData<LocalMedia>> list, int position) {
        // Only the row at position is redrawn, so the new list should differ from the shown one
        // only there and keep the same size.
        mList = list;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ImageSelectGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageSelectGridAdapter.ViewHolder(mInflater.inflate(R.layout.adapter_image_select_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSelectGridAdapter.ViewHolder holder, int position) {
        FixedImageItemData<LocalMedia> slot = mList.get(position);
        // A null, empty or whitespace-only URL counts as empty.
        boolean empty = StrUtil.isBlank(slot.getUrl());
        ((TextView) holder.mAdd).setText(slot.isRequired() ? "* " + slot.getPlaceholderText() : slot.getPlaceholderText());
        holder.mAdd.setVisibility(empty ? View.VISIBLE : View.GONE);
        holder.mImage.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            ImageLoader.get().loadImage(holder.mImage, slot.getUrl());
        }
        // The listener is set again on each bind, so a recycled cell never keeps the previous
        // slot's behaviour.
        holder.itemView.setOnClickListener(v -> {
            if (empty) {
                // The position is read at tap time rather than bind time, so it stays right after
                // items move. The slot listener is required, since it is used without a null
                // check.
                mOnSlotClickListener.onSlotClick(holder.getAdapterPosition());
            } else if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }
}
