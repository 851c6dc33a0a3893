/*
 * Hands TtsSupport only the application context, never the activity; the shared instance is
 * created when the class loads.
 */
package sdk;

import android.app.Activity;

import speech.TtsSupport;

/**
 * Starts what may only run once the user has agreed to the terms.
 */
public class SdkInitializer {
    private static final SdkInitializer instance = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        TtsSupport.getInstance().init(activity.getApplicationContext());
    }
}
