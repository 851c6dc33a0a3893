/*
 * Stand-in for the sign-in and billing service: the user stays signed out and unpaid. Only a
 * test's own call to setUser may change that.
 */
package pay;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;

public class PayManager {
    /** Seconds since the epoch when the VIP membership ends. */
    public static long expireTime;
    /** "100" is a lifetime membership. */
    public static String vipLevel = "0";
    private static boolean login;
    private static boolean vip;

    public static boolean isLogin() {
        return login;
    }

    public static boolean isVip() {
        return vip;
    }

    /** For tests only: who the service says the user is. */
    public static void setUser(boolean login, boolean vip, long expireTime, String vipLevel) {
        PayManager.login = login;
        PayManager.vip = vip;
        PayManager.expireTime = expireTime;
        PayManager.vipLevel = vipLevel;
    }

    public static void init(Context context, String key, PayListener listener) {
        listener.onSubscribe(Disposable.empty());
        listener.onReady();
    }

    public static void refreshUserInfo(Context context, String key, PayListener listener) {
        listener.onSubscribe(Disposable.empty());
        listener.onSuccess();
    }

    public interface PayListener {
        void onSubscribe(Disposable d);

        default void onReady() {
        }

        default void onSuccess() {
        }
    }
}
