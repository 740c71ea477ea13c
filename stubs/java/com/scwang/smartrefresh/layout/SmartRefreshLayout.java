/*
 * Stands in for SmartRefreshLayout 1.x's SmartRefreshLayout: a layout around its content that
 * asks its listeners to refresh and to load more. autoRefresh asks for a refresh once the layout
 * is attached (so the listener set just after the call is the one asked). More is asked for when
 * the first RecyclerView or ListView shown inside the content shows its end: after a layout or a
 * scroll, it holds items and can't scroll further down. No refresh starts while one runs, no
 * load-more while a refresh or another load-more runs, and none after
 * finishLoadMoreWithNoMoreData until the next refresh starts or setNoMoreData(false).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::checkLoadMore;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkLoadMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Asks the refresh listener to refresh; a refresh starts over, so more may come again. */
    public void autoRefresh() {
        if (mRefreshing) {
            return;
        }
        // Refreshing from now on, so that no load-more starts before the refresh is asked for.
        mRefreshing = true;
        mNoMoreData = false;
        post(() -> {
            if (mRefreshListener == null) {
                mRefreshing = false;
                return;
            }
            mRefreshListener.onRefresh(this);
        });
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    /** Marks whether all data is loaded: while it is, no more is asked for. */
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    private void checkLoadMore() {
        if (mLoadMoreListener == null || mRefreshing || mLoading || mNoMoreData) {
            return;
        }
        View list = findList(this);
        if (list != null && ((ViewGroup) list).getChildCount() > 0 && !list.canScrollVertically(1)) {
            mLoading = true;
            post(() -> mLoadMoreListener.onLoadMore(this));
        }
    }

    private static View findList(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
