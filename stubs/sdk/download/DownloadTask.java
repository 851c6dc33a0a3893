// Stand-in for FileDownloader's BaseDownloadTask: fetches one URL into a file over HTTP, through
// "<path>.temp" that is renamed to the path once complete.
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    private final Downloader downloader;
    private final String url;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private DownloadListener listener;
    volatile boolean paused;

    DownloadTask(Downloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        synchronized (downloader.running) {
            for (DownloadTask task : downloader.running) {
                if (task.path.equals(path)) {
                    handler.post(() -> listener.warn(this));
                    return;
                }
            }
            downloader.running.add(this);
        }
        handler.post(() -> listener.pending(this, 0, 0));
        new Thread(this::run, "download").start();
    }

    private void run() {
        File target = new File(path);
        File temp = new File(path + ".temp");
        int soFar = 0;
        int total = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                total = connection.getContentLength();
                target.getAbsoluteFile().getParentFile().mkdirs();
                long lastReport = System.nanoTime() - 100_000_000L;
                // FileOutputStream truncates any old temp file and a pause deletes it, so every
                // start downloads from byte 0, where FileDownloader resumes from the part a paused
                // task left behind.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!paused && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        soFar += n;
                        // Progress at most every 100 ms (real time: the main looper's clock may stand
                        // still in tests).
                        if (System.nanoTime() - lastReport >= 100_000_000L) {
                            lastReport = System.nanoTime();
                            int done = soFar;
                            int length = total;
                            handler.post(() -> listener.progress(this, done, length));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (paused) {
                temp.delete();
                finish();
                int done = soFar;
                int length = total;
                handler.post(() -> listener.paused(this, done, length));
                return;
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
            finish();
            handler.post(() -> listener.completed(this));
        } catch (IOException e) {
            temp.delete();
            finish();
            handler.post(() -> listener.error(this, e));
        }
    }

    private void finish() {
        synchronized (downloader.running) {
            downloader.running.remove(this);
        }
    }
}
