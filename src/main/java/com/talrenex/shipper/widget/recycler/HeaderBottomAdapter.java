/*
 * Shows a list of T as RecyclerView rows, with an optional header row at position 0 and an
 * optional footer row at the last position, each enabled by a positive layout id. getItemViewType,
 * onBindViewHolder and getItem classify a position the same way, header first, then footer, else
 * data. Each row view is inflated from the layout id for its type, and each holder gets that
 * type's click and long-click listeners when it is created. Subclasses fill rows through the three
 * abstract bind methods, while refresh and loadMore replace or extend the data and redraw every
 * row.
 */
package com.talrenex.shipper.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 1.实现headerView和footerView的功能
 * 2.实现ViewHolder的点击和长按事件监听
 */

public abstract class HeaderBottomAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * generateItemView; they only need to be distinct.
     */
    private static final int ITEM_VIEW_TYPE = 0;
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int FOOTER_VIEW_TYPE = 2;

    protected SmartViewHolder.OnItemClickListener mOnItemClickListener;
    protected SmartViewHolder.OnItemLongClickListener mOnItemLongClickListener;
    protected SmartViewHolder.OnItemClickListener mOnHeaderClickListener;
    protected SmartViewHolder.OnItemLongClickListener mOnHeaderLongClickListener;
    protected SmartViewHolder.OnItemClickListener mOnFooterClickListener;
    protected SmartViewHolder.OnItemLongClickListener mOnFooterLongClickListener;

    /**
     * Holds data rows only, so a data row's list index is its adapter position minus one when a
     * header is shown.
     */
    private List<T> mList;
    private int itemLayoutId;
    private int headerLayoutId;
    private int footerLayoutId;

    /**
     * Passing 0 for both ids turns off the header and footer, since only positive ids count.
     */
    public HeaderBottomAdapter(int itemLayoutId) {
        this(itemLayoutId, 0, 0);
    }

    public HeaderBottomAdapter(int itemLayoutId, int headerLayoutId, int footerLayoutId) {
        this.itemLayoutId = itemLayoutId;
        this.headerLayoutId = headerLayoutId;
        this.footerLayoutId = footerLayoutId;
        mList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so with both enabled and an empty list, position 0 is the
        // header and position 1 is the footer.
        if (hasHeaderLayout() && position == 0) {
            return HEADER_VIEW_TYPE;
        } else if (hasFooterLayout() && position == getItemCount() - 1) {
            return FOOTER_VIEW_TYPE;
        }
        return ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (HEADER_VIEW_TYPE == viewType) {
            // Listeners are read here when a holder is created, so a listener set later only
            // reaches holders created after that.
            return new SmartViewHolder(generateItemView(parent, viewType), mOnHeaderClickListener, mOnHeaderLongClickListener);
        }

        if (FOOTER_VIEW_TYPE == viewType) {
            return new SmartViewHolder(generateItemView(parent, viewType), mOnFooterClickListener, mOnFooterLongClickListener);
        }

        return new SmartViewHolder(generateItemView(parent, viewType), mOnItemClickListener, mOnItemLongClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        // Header and footer positions yield null, so their bind methods always receive a null
        // model.
        T item = getItem(position);
        if (hasHeaderLayout() && position == 0) {
            onBindHeaderViewHolder(holder, item, position);
        } else if (hasFooterLayout() && position == getItemCount() - 1) {
            onBindFooterViewHolder(holder, item, position);
        } else {
            onBindItemViewHolder(holder, item, position);
        }
    }

    /**
     * Example: with a header, a footer and three items there are five rows; positions 0 and 4
     * return null, and position 2 maps to list index 1.
     */
    public T getItem(int position) {
        if (hasHeaderLayout() && position == 0) {
            return null;
        }
        if (hasFooterLayout() && position == getItemCount() - 1) {
            return null;
        }
        // only the header comes before the data items
        if (hasHeaderLayout()) {
            position -= 1;
        }
        return position < getItemCount() ? mList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Counts the data rows plus one for each enabled header or footer.
        int count = CollUtil.size(mList);
        if (hasHeaderLayout()) {
            count++;
        }
        if (hasFooterLayout()) {
            count++;
        }
        return count;
    }

    private boolean hasHeaderLayout() {
        // A layout id of 0 or less means there is no header row.
        return headerLayoutId > 0;
    }

    private boolean hasFooterLayout() {
        return footerLayoutId > 0;
    }

    protected View generateItemView(ViewGroup parent, int viewType) {
        if (HEADER_VIEW_TYPE == viewType) {
            return getInflate(parent, headerLayoutId);
        } else if (FOOTER_VIEW_TYPE == viewType) {
            return getInflate(parent, footerLayoutId);
        }
        return getInflate(parent, itemLayoutId);
    }

    protected View getInflate(ViewGroup parent, int layoutId) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public abstract void onBindHeaderViewHolder(@NonNull SmartViewHolder holder, T model, int position);

    public abstract void onBindItemViewHolder(@NonNull SmartViewHolder holder, T model, int position);

    public abstract void onBindFooterViewHolder(@NonNull SmartViewHolder holder, T model, int position);

    /**
     * A null list leaves the data and views untouched, while an empty list removes every data row
     * but keeps the header and footer.
     */
    public HeaderBottomAdapter<T> refresh(Collection<T> list) {
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Appends after the existing rows, and notifyDataSetChanged rebinds every row, including the
     * header and footer.
     */
    public HeaderBottomAdapter<T> loadMore(Collection<T> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Each setter returns the adapter so calls can be chained, and it must run before rows are
     * created to take effect on them.
     */
    public HeaderBottomAdapter<T> setOnItemClickListener(SmartViewHolder.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    public HeaderBottomAdapter<T> setOnItemLongClickListener(SmartViewHolder.OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
        return this;
    }

    public HeaderBottomAdapter<T> setOnHeaderClickListener(SmartViewHolder.OnItemClickListener listener) {
        this.mOnHeaderClickListener = listener;
        return this;
    }

    public HeaderBottomAdapter<T> setOnHeaderLongClickListener(SmartViewHolder.OnItemLongClickListener listener) {
        this.mOnHeaderLongClickListener = listener;
        return this;
    }

    public HeaderBottomAdapter<T> setOnFooterClickListener(SmartViewHolder.OnItemClickListener listener) {
        this.mOnFooterClickListener = listener;
        return this;
    }

    public HeaderBottomAdapter<T> setOnFooterLongClickListener(SmartViewHolder.OnItemLongClickListener listener) {
        this.mOnFooterLongClickListener = listener;
        return this;
    }

}
