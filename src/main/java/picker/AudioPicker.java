/*
 * Sets the selector to single mode with exactly one file and stores the listener in
 * SelectionConfig's static fields. Only then does it start AudioSelectActivity, so the settings
 * are in place when it opens.
 */
package picker;

import android.app.Activity;
import android.content.Intent;

import com.draromex.audioselectorlib.AudioSelectActivity;

import model.SelectionConfig;

/**
 * Opens the audio selector for one file; the listener gets the file the user taps.
 */
public class AudioPicker {
    public static void pick(Activity activity, SelectionConfig.OnSelectListener listener) {
        SelectionConfig.singleSelect = true;
        SelectionConfig.minCount = 1;
        SelectionConfig.maxCount = 1;
        SelectionConfig.listener = listener;
        activity.startActivity(new Intent(activity, AudioSelectActivity.class));
    }
}
