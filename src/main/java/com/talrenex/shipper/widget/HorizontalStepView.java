/*
 * Builds one equal-width, centred TextView for each description and draws each step's icon above
 * its text as a top compound drawable. Both setters end in updateIcons, so the descriptions and
 * the ongoing drawable may be set in either order. setDescriptions throws away all earlier steps
 * first.
 */
package com.talrenex.shipper.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Steps side by side, each its description under an icon: the first step shows the ongoing
 * drawable (which the page sets as the steps go on), the others a grey dot.
 */
public class HorizontalStepView extends LinearLayout {

    private Drawable mOngoingDrawable;

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDescriptions(List<String> descriptions) {
        removeAllViews();
        for (String description : descriptions) {
            TextView step = new TextView(getContext());
            step.setText(description);
            step.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row evenly among the steps, whatever the length of
            // their texts.
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateIcons();
    }

    public void setOngoingDrawable(Drawable ongoingDrawable) {
        mOngoingDrawable = ongoingDrawable;
        updateIcons();
    }

    private void updateIcons() {
        // 16 dp in pixels: at density 2 each dot is 32 px across.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            // Only the first step can take the ongoing drawable; while that is unset, the first
            // step gets a grey dot like the rest, each a new GradientDrawable.
            Drawable icon = i == 0 ? mOngoingDrawable : null;
            if (icon == null) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.parseColor("#D6DDE1"));
                dot.setSize(size, size);
                icon = dot;
            }
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }
}
