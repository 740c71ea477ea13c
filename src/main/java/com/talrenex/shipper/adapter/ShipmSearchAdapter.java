/*
 * Shows search-history keywords as selectable tags and keeps their selection in one of two modes
 * chosen by setIsMultiSelectMode. In single mode the base adapter's selected position drives the
 * highlight. In multi mode a per-position boolean map drives it, and bindData reads whichever mode
 * is active. select and clearSelection dispatch to the helper for the current mode, so set the
 * mode before selecting; switching modes leaves the other mode's state as it was.
 */
package com.talrenex.shipper.adapter;

import android.util.SparseBooleanArray;

import cn.hutool.core.collection.CollUtil;

import com.talrenex.shipper.R;
import com.talrenex.shipper.room.entity.SearchHistory;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class ShipmSearchAdapter extends BaseRecyclerAdapter<SearchHistory> {

    /**
     * Selection flags are keyed by adapter position, not by item; a missing key reads as false.
     */
    private SparseBooleanArray mMultiSelectStatus;

    private boolean mIsMultiSelectMode;

    /**
     * Whether tapping the already selected tag in single mode clears it.
     */
    private boolean mCancelable;

    {
        mMultiSelectStatus = new SparseBooleanArray();
    }


    /**
     * Appends rather than replaces; null or empty lists are ignored, and no notify call is made
     * here.
     */
    public void data(List<SearchHistory> histories){
        if (CollUtil.isNotEmpty(histories)){
            mData.addAll(histories);
        }
    }

    public ShipmSearchAdapter setIsMultiSelectMode(boolean isMultiSelectMode) {
        mIsMultiSelectMode = isMultiSelectMode;
        return this;
    }

    public ShipmSearchAdapter setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, SearchHistory item) {
        holder.text(R.id.tv_tag, item.keyword);
        if (mIsMultiSelectMode) {
            holder.select(R.id.tv_tag, mMultiSelectStatus.get(position));
        } else {
            holder.select(R.id.tv_tag, getSelectPosition() == position);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_shipm_search_item;
    }

    /**
     * Returns whether the selection changed; in single mode, tapping the selected tag with
     * cancelable off returns false.
     */
    public boolean select(int position) {
        return mIsMultiSelectMode ? multiSelect(position) : singleSelect(position);
    }

    public void multiSelect(int... positions) {
        if (!mIsMultiSelectMode) {
            return;
        }
        for (int pos : positions) {
            multiSelect(pos);
        }
    }

    /**
     * 执行多选
     *
     * @param position
     * @return
     */
    private boolean multiSelect(int position) {
        if (!mIsMultiSelectMode) {
            return false;
        }
        // Toggles the flag: the first call on position 3 stores true, the next stores false, and
        // the entry stays in the map.
        mMultiSelectStatus.append(position, !mMultiSelectStatus.get(position));
        notifyItemChanged(position);
        return true;
    }

    private boolean singleSelect(int position) {
        return singleSelect(position, mCancelable);
    }

    /**
     * 执行单选
     *
     * @param position
     * @param cancelAble 当position 在上一次已经选择的时候是否允许不选
     * @return
     */
    private boolean singleSelect(int position, boolean cancelAble) {
        // Example: with position 2 selected, select(2) resets to -1 if cancelable and otherwise
        // returns false untouched, while select(5) moves the selection to 5.
        if (position == getSelectPosition()) {
            if (cancelAble) {
                setSelectPosition(-1);
            } else {
                return false;
            }
        } else {
            setSelectPosition(position);
        }
        return true;
    }

    /**
     * 清空所有选择
     */
    public void clearSelection() {
        if (mIsMultiSelectMode) {
            clearMultiSelection();
        } else {
            clearSingleSelection();
        }
    }

    private void clearMultiSelection() {
        mMultiSelectStatus.clear();
        // Redraws every row because the cleared flags may have covered any position.
        notifyDataSetChanged();
    }

    private void clearSingleSelection() {
        setSelectPosition(-1);
    }
}
