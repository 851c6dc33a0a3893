package com.draromex.education;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.SplashActivity;
import com.draromex.education.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.Device;

/**
 * The app's start as a person makes it (the splash, its consent, the home screen) and the
 * screens that the app opens next.
 */
public final class AppStart {
    private AppStart() {
    }

    /** The next screen the app starts, waited for while the app's background work goes on. */
    public static Intent next() {
        Intent[] next = new Intent[1];
        assertTrue(Device.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000));
        return next[0];
    }

    public static MainActivity main() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return Robolectric.buildActivity(MainActivity.class, next()).setup().get();
    }

    /** The settings screen, opened by the home screen's settings icon. */
    public static ActivityController<SettingActivity> settings() {
        main().findViewById(R.id.iv_setting).performClick();
        return Robolectric.buildActivity(SettingActivity.class, next()).setup();
    }

    /** The texts that the view and its children show. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view showing the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
