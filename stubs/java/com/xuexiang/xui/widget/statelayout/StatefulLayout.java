/*
 * Stands in for XUI's StatefulLayout: a layout whose children are its content, shown, or replaced
 * by a state view: loading (a progress bar and a message), empty (the empty image, if one is set,
 * and a message) or an error (its message, and a retry text that runs the given listener).
 */
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends FrameLayout {

    private static final String LOADING_MESSAGE = "加载中...";
    private static final String EMPTY_MESSAGE = "暂无数据";
    private static final String RETRY_TEXT = "点击重试";

    protected final LinearLayout mStateContainer;
    protected final ImageView mStateImage;
    protected final TextView mStateMessage;
    protected int mEmptyImageRes;
    private final ProgressBar mStateProgress;
    private final TextView mStateRetry;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateContainer = new LinearLayout(context);
        mStateContainer.setOrientation(LinearLayout.VERTICAL);
        mStateContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        mStateContainer.setVisibility(GONE);
        mStateProgress = new ProgressBar(context);
        mStateImage = new ImageView(context);
        mStateMessage = new TextView(context);
        mStateMessage.setGravity(Gravity.CENTER);
        mStateRetry = new TextView(context);
        mStateRetry.setText(RETRY_TEXT);
        mStateContainer.addView(mStateProgress);
        mStateContainer.addView(mStateImage);
        mStateContainer.addView(mStateMessage);
        mStateContainer.addView(mStateRetry);
        addView(mStateContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showContent() {
        setContentVisibility(VISIBLE);
        mStateContainer.setVisibility(GONE);
    }

    public void showLoading() {
        showState(true, 0, LOADING_MESSAGE, null);
    }

    public void showEmpty() {
        showState(false, mEmptyImageRes, EMPTY_MESSAGE, null);
    }

    /** The error's message; with a listener, a retry text under it runs the listener. */
    public void showError(String message, OnClickListener retryListener) {
        showState(false, 0, message, retryListener);
    }

    private void showState(boolean loading, int imageRes, String message, OnClickListener retryListener) {
        setContentVisibility(GONE);
        mStateContainer.setVisibility(VISIBLE);
        mStateProgress.setVisibility(loading ? VISIBLE : GONE);
        mStateImage.setImageResource(imageRes);
        mStateImage.setVisibility(imageRes == 0 ? GONE : VISIBLE);
        mStateMessage.setText(message);
        mStateRetry.setOnClickListener(retryListener);
        mStateRetry.setVisibility(retryListener == null ? GONE : VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mStateContainer) {
                child.setVisibility(visibility);
            }
        }
    }
}
