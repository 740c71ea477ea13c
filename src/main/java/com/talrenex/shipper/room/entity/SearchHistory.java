/*
 * Room entity for search_history rows holding a searched keyword and its creation time.
 */
package com.talrenex.shipper.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistory {
    /**
     * Left null before insert so Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Integer id;

    @ColumnInfo(name = "keyword")
    public String keyword;

    @ColumnInfo(name = "create_time")
    public Long createTime;
}
