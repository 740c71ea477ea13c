/*
 * Stands in for SmartRefreshLayout 1.x's RefreshLayout: what the refresh and load-more listeners
 * are handed, to report that their work is done.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** The refresh is done. */
    void finishRefresh();

    /** The load-more is done; more may be asked for again. */
    void finishLoadMore();

    /** The load-more is done and there is no more: none is asked for until the next refresh. */
    void finishLoadMoreWithNoMoreData();
}
