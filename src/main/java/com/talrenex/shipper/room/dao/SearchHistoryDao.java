/*
 * Declares the Room operations on the search_history table. They insert and update rows, trim the
 * table to its newest rows, wipe it, and read every row newest first.
 */
package com.talrenex.shipper.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.talrenex.shipper.room.entity.SearchHistory;

import java.util.List;

@Dao
public interface SearchHistoryDao {
    /**
     * ABORT makes a constraint conflict, such as a duplicate id, throw and roll back that
     * statement.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(SearchHistory history);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(SearchHistory history);

    // Keeps only the 10 most recent entries
    @Query("delete from search_history where id not in (select id from search_history order by create_time desc limit 10)")
    void delete();

    @Query("delete from search_history")
    void clear();

    @Query("select * from search_history order by create_time desc")
    List<SearchHistory> getAll();
}
