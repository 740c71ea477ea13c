package com.talrenex.shipper.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talrenex.shipper.room.dao.SearchHistoryDao;
import com.talrenex.shipper.room.entity.SearchHistory;

/**
 * The app's local database (Room): the ship search history. One instance for the app; its queries
 * may run on the main thread, as the search page runs them.
 */
@Database(entities = {SearchHistory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "shipper.db";

    private static volatile AppDatabase sInstance;

    public abstract SearchHistoryDao searchHistoryDAO();

    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
