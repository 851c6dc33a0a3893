/*
 * Concrete MyDB that Room builds. Its open helper creates the VoiceData and AdjustData tables at
 * schema version 1, and its invalidation tracker watches both tables. It hands out one lazily made
 * DAO of each kind. Opening the database sets mDatabase and starts invalidation tracking on it.
 */
package com.draromex.education.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AdjustDataDao;
import app.db.AdjustDataDaoImpl;
import app.db.VoiceDataDao;
import app.db.VoiceDataDaoImpl;

/**
 * The implementation Room.databaseBuilder looks up for MyDB: creates the two tables that the
 * committed DAO implementations read and write, and hands those DAOs out.
 */
public final class MyDB_Impl extends MyDB {
    /**
     * volatile for the double-checked creation in voiceDao and adjustDao.
     */
    private volatile VoiceDataDao voiceDao;
    private volatile AdjustDataDao adjustDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Delegate(1) carries the schema version, which must equal the version of 1 declared on
        // MyDB.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // id holds the server's voice id and is the primary key, so collecting the same
                // voice twice targets the same row. date is NOT NULL, matching the primitive long
                // field.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceData` (`id` TEXT NOT NULL, `title` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT gives each preset a new id that is never reused after a delete.
                // tempo, pitch and speed are NOT NULL integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdjustData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `tempo` INTEGER NOT NULL, `pitch` INTEGER NOT NULL, `speed` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `VoiceData`");
                db.execSQL("DROP TABLE IF EXISTS `AdjustData`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stores the opened database for RoomDatabase's own use and starts change tracking
                // on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports the schema as valid without inspecting it.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "mofabishqi-v1", "mofabishqi-v1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists both tables, so observed queries on either are re-run after writes.
        return new InvalidationTracker(this, "VoiceData", "AdjustData");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            beginTransaction();
            db.execSQL("DELETE FROM `VoiceData`");
            db.execSQL("DELETE FROM `AdjustData`");
            setTransactionSuccessful();
        } finally {
            // endTransaction in finally ends the transaction on every path. If
            // setTransactionSuccessful was not reached, it rolls back.
            endTransaction();
        }
    }

    @Override
    public VoiceDataDao voiceDao() {
        // The unlocked read is the fast path. The locked recheck stops two threads from making two
        // DAO objects; adjustDao works the same way.
        if (voiceDao == null) {
            synchronized (this) {
                if (voiceDao == null) {
                    voiceDao = new VoiceDataDaoImpl(this);
                }
            }
        }
        return voiceDao;
    }

    @Override
    public AdjustDataDao adjustDao() {
        if (adjustDao == null) {
            synchronized (this) {
                if (adjustDao == null) {
                    adjustDao = new AdjustDataDaoImpl(this);
                }
            }
        }
        return adjustDao;
    }
}
