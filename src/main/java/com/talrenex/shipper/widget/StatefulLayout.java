package com.talrenex.shipper.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * XUI's StatefulLayout whose state view the page styles from code: the message colour, the empty
 * image, the image tint and where the state view sits.
 */
public class StatefulLayout extends com.xuexiang.xui.widget.statelayout.StatefulLayout {

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessageTextColor(String color) {
        mStateMessage.setTextColor(Color.parseColor(color));
    }

    /** The image shown with the empty state; 0 shows none. */
    public void setEmptyImageRes(int resId) {
        mEmptyImageRes = resId;
    }

    public void setImageTint(ColorStateList tint) {
        mStateImage.setImageTintList(tint);
    }

    public void setContainerGravity(int gravity) {
        ((LayoutParams) mStateContainer.getLayoutParams()).gravity = gravity;
        mStateContainer.requestLayout();
    }
}
