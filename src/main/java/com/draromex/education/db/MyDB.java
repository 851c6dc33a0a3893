/*
 * Room database class over the VoiceData and AdjustData tables. MyDB_Impl supplies its open helper
 * and the two DAOs returned by voiceDao and adjustDao.
 */
package com.draromex.education.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.AdjustData;
import app.db.AdjustDataDao;
import app.db.VoiceDataDao;

/**
 * The app's database: collected voices and saved adjust presets.
 */
@Database(entities = {VoiceData.class, AdjustData.class}, version = 1, exportSchema = false)
public abstract class MyDB extends RoomDatabase {
    public abstract VoiceDataDao voiceDao();

    public abstract AdjustDataDao adjustDao();
}
