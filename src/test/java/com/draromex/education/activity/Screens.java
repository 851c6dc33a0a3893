/*
 * Test helpers that build the app's activities with Robolectric and wait on what they do.
 * startFromSplash and settings take the real path through SplashActivity's consent to
 * MainActivity. startMain and mainController skip the splash by initialising RetrofitClient
 * themselves. nextStarted polls the shadow application's queue of started intents, so each call
 * uses up one intent. open, row, tap, icon and toastShown build on nextStarted or on
 * Device.waitFor, while fragment, dialogSaying, texts and find search fragments, dialogs and view
 * trees that already exist.
 */
package com.draromex.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import api.RetrofitClient;
import host.Device;

/**
 * Test helpers for the app's screens: the app's start, MainActivity as SplashActivity opens it,
 * the next screen the app starts, dialogs, texts, list rows and icons.
 */
public final class Screens {
    private Screens() {
    }

    /** MainActivity after the setup SplashActivity does, started with the intent it uses. */
    public static MainActivity startMain() {
        // get returns the activity that setup already took through create, start and resume.
        return mainController().get();
    }

    /** The same, with its lifecycle in the test's hands. */
    public static ActivityController<MainActivity> mainController() {
        // RetrofitClient must be initialised before MainActivity is built, because the splash,
        // which would do it, is skipped here.
        RetrofitClient.getInstance().init(RuntimeEnvironment.getApplication(), "", "133");
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** The next activity intent the app starts, waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array carries
        // it out of the lambda. The poll waits up to 15 seconds for a start that follows
        // asynchronous work.
        assertTrue(Device.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000));
        return next[0];
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails unless the intent targets exactly this class, so a test cannot open a screen with
        // an intent meant for another.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row view at position, once the list has at least count rows. */
    public static View row(RecyclerView list, int position, int count) {
        // First waits for the adapter to hold at least count items, then scrolls so that the
        // position gets a view holder. Rows off screen have no holder.
        assertTrue(Device.waitFor(() -> list.getAdapter().getItemCount() >= count, 15000));
        list.scrollToPosition(position);
        assertTrue(Device.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 15000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tap(RecyclerView list, int position, int viewId) {
        // position + 1 is the smallest item count in which that position exists. For example,
        // position 0 needs one item.
        row(list, position, position + 1).findViewById(viewId).performClick();
    }

    /** The resource an image view of a row shows, once a changed row is bound again. */
    public static int icon(RecyclerView list, int position, int viewId) {
        // A fixed 50 ms wait whose result is ignored. It gives a changed row time to be bound
        // again before its drawable is read.
        Device.waitFor(() -> false, 50);
        ImageView view = row(list, position, position + 1).findViewById(viewId);
        // getCreatedFromResId reads the resource id that the drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The fragment of that type in the activity, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // pop takes from the head and addAll appends children at the tail, so the search is
        // breadth-first. Top-level fragments are checked before nested ones, and the first match
        // is returned.
        Deque<Fragment> todo = new ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment fragment = todo.pop();
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            todo.addAll(fragment.getChildFragmentManager().getFragments());
        }
        // The method never returns null: a missing fragment fails the test.
        throw new AssertionError(type + " not found");
    }

    public static boolean toastShown(String text) {
        // Returns false after 15 seconds instead of failing, so callers make their own assertion
        // on the result.
        return Device.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    /** The app's start as a person makes it: the splash, its consent, the home screen. */
    public static MainActivity startFromSplash() {
        // The splash is built and then dropped. Its consent dialog is found afterwards among all
        // dialogs that have been shown.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog agreement = dialogSaying("《用户协议》");
        // Asked on the first start only.
        if (agreement != null) {
            agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // MainActivity is built from the intent that SplashActivity started, so any extras the
        // splash set are included.
        return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
    }

    /** The showing dialog whose message has the text. */
    public static AlertDialog dialogSaying(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Matches a substring of the standard message view and returns the first showing match
            // in the order shown. Dialogs without that view are skipped.
            if (dialog.isShowing() && message != null && message.getText().toString().contains(text)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The settings screen, opened by the home screen's settings icon. */
    public static ActivityController<SettingActivity> settings() {
        startFromSplash().findViewById(R.id.iv_setting).performClick();
        // Each call runs the splash and the home screen again, so consent and the server config
        // are set as in a real start.
        return Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup();
    }

    /** The texts that the view and its children show. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects depth-first in child order, with a view's own text before its children's.
        // Buttons count too, because they are TextViews.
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
        // Needs an exact match of the shown text, unlike the substring match in dialogSaying. The
        // first match in depth-first order wins.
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
