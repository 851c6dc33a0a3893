/*
 * Process-wide holder for one MyDB instance: getInstance lazily creates the holder, and
 * initDatabase must be called before getDatabase returns anything but null.
 */
package app.db;

import android.content.Context;

import androidx.room.Room;

import com.draromex.education.db.MyDB;

public class DatabaseHolder {

    private static volatile DatabaseHolder instance;

    private MyDB database;

    private DatabaseHolder() {
    }

    public static DatabaseHolder getInstance() {
        // Double-checked locking; volatile on instance makes the second null check see a fully
        // built holder.
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance;
    }

    public MyDB getDatabase() {
        return database;
    }

    public void initDatabase(Context context) {
        // The application context keeps the database from pinning an Activity; a schema change
        // without a migration drops all stored data, and each call replaces the previous database
        // object.
        database = Room.databaseBuilder(context.getApplicationContext(), MyDB.class, "v1.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries() // 允许在主线程操作
                .build();
    }
}
