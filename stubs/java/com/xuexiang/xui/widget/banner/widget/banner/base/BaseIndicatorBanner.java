/*
 * Stands in for XUI's BaseIndicatorBanner: a banner whose subclass makes the view of each of its
 * items (onCreateItemView) and says whether its indicator bar shows on the last item. Only these
 * members are called; nothing gives it items or shows them, so that setting changes nothing.
 */
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends FrameLayout {

    protected Context mContext;
    /** The banner's items. */
    protected List<E> mDatas = new ArrayList<>();

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /** @return the view of the item at the position */
    public abstract View onCreateItemView(int position);

    /** Whether the indicator bar shows on the last item. */
    @SuppressWarnings("unchecked")
    public T setBarShowWhenLast(boolean barShowWhenLast) {
        return (T) this;
    }
}
