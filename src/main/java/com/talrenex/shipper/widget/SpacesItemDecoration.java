/*
 * Leaves the gap in getItemOffsets and paints it in onDraw, which RecyclerView calls before it
 * draws the items. The gap stays empty until setDrawable is called; setDrawable returns the
 * decoration so it can be chained at creation.
 */
package com.talrenex.shipper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a vertical list: {@code space} pixels under every item but the last, filled with
 * the drawable once one is set.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int space;
    private Drawable drawable;

    public SpacesItemDecoration(Context context, int space) {
        this.context = context;
        this.space = space;
    }

    public SpacesItemDecoration setDrawable(int resId) {
        drawable = ContextCompat.getDrawable(context, resId);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter position gets no gap, so no space follows the end of the list.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        // Walks the attached children rather than the adapter and stops before the last child on
        // screen. The drawable spans the list's width inside its padding, from each child's bottom
        // down by space.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            drawable.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + space);
            drawable.draw(c);
        }
    }
}
