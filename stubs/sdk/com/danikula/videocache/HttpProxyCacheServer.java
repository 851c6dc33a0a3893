// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served): no local proxy; a URL is
// cached whole in the background and played from the cached file once it is complete.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public class HttpProxyCacheServer {

    private final File cacheDir;
    /** Files being cached now. */
    private final Set<File> loading = new HashSet<>();

    /** Caches into the "video-cache" folder of the app's cache dir. */
    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /**
     * The cached file's path once url is fully cached; else url itself, and caching starts.
     */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        synchronized (loading) {
            if (loading.add(file)) {
                new Thread(() -> cache(url, file), "video-cache").start();
            }
        }
        return url;
    }

    /**
     * The cache file is named by the MD5 of the URL without its query (voice URLs carry a query
     * that may change between lookups of the same file), keeping the path's extension.
     */
    private File getCacheFile(String url) {
        String path = url.split("\\?")[0];
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(path.getBytes(StandardCharsets.UTF_8));
            String hash = String.format("%032x", new BigInteger(1, md5));
            return new File(cacheDir, dot < 0 ? hash : hash + name.substring(dot));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Downloads url into "<file>.download", renamed to file when complete; dropped on failure. */
    private void cache(String url, File file) {
        File temp = new File(file.getPath() + ".download");
        try {
            cacheDir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            temp.renameTo(file);
        } catch (IOException e) {
            temp.delete();
        } finally {
            synchronized (loading) {
                loading.remove(file);
            }
        }
    }
}
