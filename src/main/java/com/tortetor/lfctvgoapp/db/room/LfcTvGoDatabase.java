/*
 * Declares the Room database over the user and assetdetails tables at schema version 1. It hands
 * out one lazily built instance through getInstance, and getDao gives the data access object that
 * every read and write goes through.
 */
package com.tortetor.lfctvgoapp.db.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.tortetor.lfctvgoapp.db.entities.AssetDetailsInfo;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;

import unnamed.InfoDao;

/**
 * The app's database: signed-in users and liked videos. One instance per process, opened on the
 * application context.
 */
@Database(entities = {UserInfo.class, AssetDetailsInfo.class}, version = 1, exportSchema = false)
public abstract class LfcTvGoDatabase extends RoomDatabase {

    private static LfcTvGoDatabase instance;

    public abstract InfoDao getDao();

    // Synchronized so two threads calling at once cannot build two instances. Passing the
    // application context keeps the singleton from holding on to an activity. The builder only
    // configures Room; the file itself is opened on first use.
    public static synchronized LfcTvGoDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), LfcTvGoDatabase.class, "lfctvgo.db")
                    .build();
        }
        return instance;
    }
}
