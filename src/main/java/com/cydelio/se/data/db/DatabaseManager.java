/*
 * Keeps one Room database behind a lazily built singleton and hands out DaoRepository objects over
 * its dao. close drops the instance, so the next getInstance builds a fresh database.
 */
package com.cydelio.se.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Singleton class to manage database operations
 */


public class DatabaseManager {

    private static DatabaseManager instance;
    private RoomDataBase database;
    private Context context;

    private DatabaseManager(Context context) {
        this.context = context;
        RoomDatabase.Builder<RoomDataBase> builder = Room.databaseBuilder(context, RoomDataBase.class, "mestse");
        // Stops Room from throwing when a query runs on the main thread.
        builder.allowMainThreadQueries();
        database = builder.build();
    }

    /**
     * The first caller's context is the one kept; later contexts are ignored while the instance
     * lives.
     */
    public synchronized static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public void close() {
        database.close();
        instance = null;
    }

    public void clearAllTables() {
        database.clearAllTables();
    }

    public DaoRepository getRepository() {
        return new DaoRepository(database.getDao());
    }

}
