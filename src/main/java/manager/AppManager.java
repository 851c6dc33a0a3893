/*
 * Holds one shared instance, created when the class loads; release frees the app-wide TtsSupport
 * engine.
 */
package manager;

import speech.TtsSupport;

/**
 * Frees the engines the app keeps for its whole run.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();

    public static AppManager getInstance() {
        return instance;
    }

    public void release() {
        TtsSupport.getInstance().release();
    }
}
