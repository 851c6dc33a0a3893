/*
 * Holds one Retrofit instance for the whole app, built once by init and read through getRetrofit.
 * The OkHttp client it wraps adds the same channel, app_id and version query params to every
 * request. The converters let ApiService methods return Gson JsonObjects inside RxJava
 * Observables. init must run before any caller of getRetrofit builds a service.
 */
package api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cynobex.mofabishqi.R;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * volatile so that the double-checked getInstance never sees a half-built object.
     */
    private static volatile RetrofitClient instance;

    private Retrofit retrofit;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        // The first null check skips locking once the instance exists. The second check, inside
        // the lock, stops two threads that both saw null from making two clients.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client for the server named by R.string.server_url. Every request carries
     * channel, app_id and the app's version name as query params.
     */
    public void init(Context context, String channel, String appId) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unreadable package version leaves the version empty rather than failing init, and
            // the param is still sent.
            version = "";
        }
        // Copied to an effectively final local so the interceptor lambda can capture it.
        String versionName = version;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url().newBuilder()
                            .addQueryParameter("channel", channel)
                            .addQueryParameter("app_id", appId)
                            .addQueryParameter("version", versionName)
                            .build();
                    // Rebuilds the request with the extended URL. Method, headers and body stay as
                    // they were.
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /** Null until init has run. */
    public Retrofit getRetrofit() {
        return retrofit;
    }
}
