package com.talrenex.shipper.adapter;

import com.talrenex.shipper.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * Chips of texts in a flexbox, one of which may be selected (a filter's options); when cancelable,
 * tapping the selected chip again unselects it.
 */
public class FlexboxLayoutAdapter extends BaseRecyclerAdapter<String> {

    private boolean mCancelable;

    public FlexboxLayoutAdapter(String[] data) {
        super(data);
    }

    public FlexboxLayoutAdapter setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_flexbox_item;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, String item) {
        holder.text(R.id.tv_tag, item);
        holder.select(R.id.tv_tag, getSelectPosition() == position);
    }

    /**
     * Selects the chip, or unselects it when it is selected and the adapter is cancelable.
     *
     * @return whether the selection changed
     */
    public boolean select(int position) {
        if (position != getSelectPosition()) {
            setSelectPosition(position);
        } else if (mCancelable) {
            setSelectPosition(-1);
        } else {
            return false;
        }
        return true;
    }

    public void clearSelection() {
        setSelectPosition(-1);
    }
}
