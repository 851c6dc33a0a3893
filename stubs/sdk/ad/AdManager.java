/*
 * Stand-in for the ad service: no ad ever fills, so every load ends in its error or in nothing,
 * and the screens go on without ads.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String placement, AdLoadListener listener) {
        listener.onError();
    }

    public void load(Activity activity, int type, AdListener listener) {
    }

    public void show(Activity activity, int type) {
    }

    public void loadBanner(Activity activity, ViewGroup container, int width, int height, String tag, BannerListener listener) {
    }

    public void setSplashEnabled(boolean enabled) {
    }

    public void preloadInterstitial() {
    }

    public void preloadSplash() {
    }

    public void showSplash(Activity activity, ViewGroup container, SplashAdListener listener) {
        listener.onAdClose();
    }

    public void showFullScreenAd(Activity activity, int type) {
    }

    public interface AdLoadListener {
        void onSuccess();

        void onError();
    }

    public interface AdListener {
        void onAdLoaded();

        void onAdClose();
    }

    public interface SplashAdListener {
        void onAdSkip();

        void onAdClose();
    }

    public interface BannerListener {
        void onLoaded(TTNativeExpressAd ad);
    }
}
