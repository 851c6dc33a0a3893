/*
 * Application subclass that sets up settings, the database holder and the playback cache once per
 * process in onCreate, before any Activity runs.
 */
package com.draromex.education;

import android.app.Application;

import app.db.DatabaseHolder;
import cache.CacheManager;
import settings.SettingsStore;

/**
 * Starts what every screen needs before the first one opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingsStore.init(this);
        DatabaseHolder.getInstance().initDatabase(this);
        CacheManager.getInstance().init(this);
    }
}
