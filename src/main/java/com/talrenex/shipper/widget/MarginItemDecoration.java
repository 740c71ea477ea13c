package com.talrenex.shipper.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Margins of the items of a vertical list, in pixels: {@code space} left and right of every item
 * and above every item but the first. A page adds the first item's and the last item's own
 * margins in {@link #firstItem} and {@link #lastItem}.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    protected int space;

    public MarginItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        outRect.right = space;
        if (position == 0) {
            firstItem(outRect, view, parent, state);
        } else {
            outRect.top = space;
        }
        if (position == state.getItemCount() - 1) {
            lastItem(outRect, view, parent, state);
        }
    }

    protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    protected void lastItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }
}
