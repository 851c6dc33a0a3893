/*
 * Gates an action in three steps: the server mode, sign-in, then a fresh VIP check through
 * PayManager. The success callback of that check either runs the action or opens the VIP page. The
 * optional listener gets the subscription to dispose and a call once the check succeeds.
 */
package permission;

import android.app.Activity;

import com.draromex.userlib.activity.UserActivity;
import com.draromex.userlib.activity.VipActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import pay.PayManager;

/**
 * Gate of the premium actions. In mode 0 (from the server's config) everything is free;
 * otherwise an action runs only for a signed-in VIP: a signed-out user goes to the sign-in page,
 * anyone else to the VIP page.
 */
public class PermissionHelper {
    /**
     * Set from outside; any value other than 0 turns the gate on.
     */
    public static int mode;

    public static void request(Activity activity, Runnable action) {
        request(activity, action, null);
    }

    public static void request(Activity activity, Runnable action, Listener listener) {
        if (mode == 0) {
            action.run();
            return;
        }
        if (!PayManager.isLogin()) {
            UserActivity.start(activity);
            return;
        }
        // The VIP state is checked afresh, as it may have run out since sign-in.
        PayManager.refreshUserInfo(activity, "", new PayManager.PayListener() {
            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.onSubscribe(d);
                }
            }

            @Override
            public void onSuccess() {
                if (listener != null) {
                    // onGranted comes on every successful refresh, before the VIP check and
                    // whatever its outcome.
                    listener.onGranted();
                }
                if (PayManager.isVip()) {
                    action.run();
                } else {
                    // A signed-in user without VIP lands on the VIP page, and the action does not
                    // run.
                    open(activity);
                }
            }
        });
    }

    public static void open(Activity activity) {
        VipActivity.startVip(activity);
    }

    public interface Listener {
        void onSubscribe(Disposable d);

        void onGranted();
    }
}
