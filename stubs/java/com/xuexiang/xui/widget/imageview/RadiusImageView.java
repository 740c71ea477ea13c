/*
 * Stands in for XUI's RadiusImageView (an image view drawn with round corners): here a plain image
 * view, which layouts set like any other.
 */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
