/*
 * Static getters and setters over one private preferences file named settings. init must run
 * before any other call, as preferences is null until then. Setters use apply, which writes in the
 * background: a value is readable at once but reaches the disk later.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings, kept across starts: consent to the agreement and the adjust screen's
 * tempo, pitch and speed (-1 until first set).
 */
public class SettingsStore {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed() {
        // A fresh install reads false.
        return preferences.getBoolean("agreed", false);
    }

    public static void setAgreed(boolean agreed) {
        preferences.edit().putBoolean("agreed", agreed).apply();
    }

    public static int getTempo() {
        // -1 tells callers that no tempo was saved yet.
        return preferences.getInt("tempo", -1);
    }

    public static void setTempo(int tempo) {
        preferences.edit().putInt("tempo", tempo).apply();
    }

    public static int getPitch() {
        return preferences.getInt("pitch", -1);
    }

    public static void setPitch(int pitch) {
        preferences.edit().putInt("pitch", pitch).apply();
    }

    public static int getSpeed() {
        return preferences.getInt("speed", -1);
    }

    public static void setSpeed(int speed) {
        preferences.edit().putInt("speed", speed).apply();
    }
}
