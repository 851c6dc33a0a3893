/*
 * The app's host for a person: launches the launcher activity as the system does, under
 * Robolectric with the stand-ins of stubs/ running, and prints what the screen shows once the app
 * waits for the user. The texts given in -Dhost.taps (comma-separated) are tapped one by one,
 * each followed by what the screen then shows. The system's permission prompts are allowed.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private final Deque<Activity> stack = new ArrayDeque<>();
    private int toastsShown;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Device.setUp();
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show();
        String taps = System.getProperty("host.taps", "");
        for (String tap : taps.split(",")) {
            if (!tap.isEmpty()) {
                System.out.println("-- tap " + tap);
                tap(tap);
                show();
            }
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Every intent pushes a new activity, whatever its flags or launch mode, and the activity
        // below is not paused. Android, by contrast, pauses it and can reuse or clear activities
        // for such flags.
        stack.push(Robolectric.buildActivity(type, intent).setup().get());
    }

    /**
     * Lets the app run until it waits, opening the screens it starts and closing those it
     * finishes, as the system would.
     */
    private void follow() throws Exception {
        Device.settle(2000);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The system's permission prompt, answered "allow" as a person would.
                ShadowActivity.PermissionsRequest request = shadowOf(stack.peek()).getLastRequestedPermission();
                System.out.println("(the system grants " + String.join(", ", request.requestedPermissions) + ")");
                // Every requested permission is granted with no choice. On Android, the user may
                // deny some of them.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length]; // all PERMISSION_GRANTED
                stack.peek().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                Device.settle(2000);
            } else if (next.getComponent() == null) {
                // An intent without a component is only printed, never resolved. Android starts a
                // matching activity or throws ActivityNotFoundException.
                System.out.println("(the app hands to the system: " + next + ")");
            } else {
                start(next);
                Device.settle(2000);
            }
        }
        // Only finishing activities at the top are removed, so one that finishes under a live
        // activity stays here. Android destroys it wherever it is in the stack.
        while (!stack.isEmpty() && stack.peek().isFinishing()) {
            stack.pop();
        }
    }

    private void show() throws Exception {
        follow();
        if (ShadowToast.shownToastCount() > toastsShown) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsShown = ShadowToast.shownToastCount();
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + stack.peek().getClass().getSimpleName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView(), new ArrayList<>())));
            }
        }
        System.out.println("screen: " + String.join(" | ", texts(stack.peek().getWindow().getDecorView(), new ArrayList<>())));
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            out.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Taps the view showing the text (or its clickable parent), in the top dialog first; a
     * link inside a longer text is followed.
     */
    private void tap(String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        roots.add(stack.peek().getWindow().getDecorView());
        for (View root : roots) {
            View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                    || v.getContentDescription() != null && text.contentEquals(v.getContentDescription()));
            if (view == null) {
                view = find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
            }
            if (view == null) {
                continue;
            }
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned spanned = (Spanned) ((TextView) view).getText();
                int at = spanned.toString().indexOf(text);
                for (ClickableSpan span : spanned.getSpans(at, at + text.length(), ClickableSpan.class)) {
                    span.onClick(view);
                    return;
                }
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            return;
        }
        System.out.println("(nothing shows " + text + ")");
    }

    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
