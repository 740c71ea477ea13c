/*
 * Shows the picked photos, followed by one "add" cell as long as fewer than mSelectMax are picked;
 * tapping that cell calls the add listener. The caller keeps the list of LocalMedia and passes it
 * in through update, which also redraws the grid, or through setSelectList, which does not. A path
 * starting with "http" is loaded by ImageLoader; any other path is opened as a content URI and
 * decoded in place.
 */
package com.talrenex.shipper.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.talrenex.shipper.R;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked photos, then a cell that adds photos while fewer than the maximum are picked.
 * A photo is its URL (loaded) or a local URI (read).
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final LayoutInflater mInflater;
    private final OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Defaults to 9 photos. setSelectMax and setSelectList change what is shown without notifying,
     * so they must come before binding or be followed by update.
     */
    private int mSelectMax = 9;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        mSelectList = selectList;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void update(List<LocalMedia> selectList) {
        mSelectList = selectList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 3 photos with a maximum of 9 make 4 cells, the last being the add cell; 9
        // photos make 9 cells and no add cell.
        return mSelectList.size() < mSelectMax ? mSelectList.size() + 1 : mSelectList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_image_select_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell sits at index size, which exists only while size is below the maximum.
        boolean isAdd = position == mSelectList.size();
        holder.mAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.mImage.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        String path = mSelectList.get(position).getPath();
        // Any path beginning with "http" is treated as remote, including "https".
        if (path.startsWith("http")) {
            ImageLoader.get().loadImage(holder.mImage, path);
        } else {
            // Decodes synchronously during binding; try-with-resources closes the stream. A failed
            // open clears the image, so a recycled cell does not keep another photo.
            try (InputStream in = holder.itemView.getContext().getContentResolver().openInputStream(Uri.parse(path))) {
                holder.mImage.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                holder.mImage.setImageDrawable(null);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * Also used by FixedImageSelectGridAdapter, which casts mAdd to TextView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImage;
        final View mAdd;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.iv_select_pic);
            mAdd = view.findViewById(R.id.tv_add_pic);
        }
    }
}
