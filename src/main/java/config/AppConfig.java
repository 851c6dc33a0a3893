/*
 * Fetches the server config once per load call: the request runs on an IO thread and the answer
 * arrives on the main thread. A response with code 200 overwrites the static fields from data.
 * Until then they keep their defaults of 0, false and empty strings.
 */
package config;

import com.google.gson.JsonObject;

import api.ApiService;
import api.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Settings from the server's config call, kept for the screens that read them.
 */
public class AppConfig {

    /** 1 shows ads, 0 none. */
    public static int adMode;
    public static String vipNotice = "";
    public static String wxAppId = "";
    private static boolean showVip;

    public interface ConfigCallback {
        /** The whole response, or null when the server could not be reached. */
        void onResult(JsonObject ret);

        /**
         * Hands over the subscription so the caller can dispose it, e.g. together with its screen.
         */
        void onSubscribe(Disposable d);
    }

    public static boolean isShowVip() {
        return showVip;
    }

    public static void load(ConfigCallback callback) {
        RetrofitClient.getInstance().getRetrofit().create(ApiService.class).getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        // The callback gets the response whatever its code, so the caller checks
                        // the code itself; only 200 updates the fields.
                        if (json.get("code").getAsInt() == 200) {
                            JsonObject data = json.get("data").getAsJsonObject();
                            adMode = data.get("ad_mode").getAsInt();
                            // Any value other than 1 hides the VIP offer.
                            showVip = data.get("show_vip").getAsInt() == 1;
                            vipNotice = data.get("vip_notice").getAsString();
                            wxAppId = data.get("wx_app_id").getAsString();
                        }
                        callback.onResult(json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports null and leaves the fields as they were.
                        callback.onResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
