package com.talrenex.shipper.core.dao;

import android.content.Context;

import com.talrenex.shipper.core.domain.entity.SearchHistory;
import com.talrenex.shipper.core.utils.DBHelper;

/**
 * The local table of {@link SearchHistory}: the quick search's past picks.
 */
public class SearchHistoryDao extends DBHelper<SearchHistory, String> {

    public SearchHistoryDao(Context context) {
        super(context, SearchHistory.class);
    }

    /**
     * Keeps the pick, in place of an earlier pick of the same ship or port.
     */
    public synchronized void save(SearchHistory history) {
        delete(history.getId());
        insert(history);
    }
}
