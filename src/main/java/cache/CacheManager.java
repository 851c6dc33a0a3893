/*
 * Keeps one HttpProxyCacheServer for the process, created lazily from the application Context
 * stored by init. getProxy is synchronized, so concurrent first calls still create only one proxy.
 */
package cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Holds the app's one caching proxy for voice playback. init must run first (the Application does
 * it); the proxy is made on first use.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private Context context;
    private HttpProxyCacheServer proxy;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Stores the application Context rather than the caller's, so no Activity is held for the
        // life of the process.
        this.context = context.getApplicationContext();
    }

    public synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context);
        }
        return proxy;
    }
}
