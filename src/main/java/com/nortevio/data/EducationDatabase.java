/*
 * Room database over three entity tables, each reached through its own DAO getter. getDatabase
 * builds one instance lazily under a class lock and returns that same instance on every later
 * call.
 */
package com.nortevio.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.nortevio.data.customequote.CustomQuoteDao;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.customequote.SearchHistoryDao;
import com.nortevio.data.customequote.SearchHistoryNew;
import com.nortevio.data.video.VideoTrace;
import com.nortevio.data.video.VideoTraceDao;

/**
 * The app's Room database (watchlist, search history, video progress); EducationDatabase_Impl
 * holds the schema. One instance per process.
 */
@Database(entities = {CustomQuoteNew.class, SearchHistoryNew.class, VideoTrace.class}, version = 3, exportSchema = false)
public abstract class EducationDatabase extends RoomDatabase {
    private static final String DB_NAME = "education.db";
    // volatile, so a thread reading outside the lock sees either null or a fully built database.
    private static volatile EducationDatabase instance;

    public abstract CustomQuoteDao getCustomQuoteDao();

    public abstract SearchHistoryDao getSearchHistoryDao();

    public abstract VideoTraceDao getVideoTraceDao();

    /**
     * Main-thread queries are allowed: list adapters look the watchlist up while binding rows.
     */
    public static EducationDatabase getDatabase(Context context) {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from building two databases. The context is
        // only used on the first successful call.
        if (instance == null) {
            synchronized (EducationDatabase.class) {
                if (instance == null) {
                    // Uses the application context so the process-wide instance does not keep an
                    // Activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), EducationDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
