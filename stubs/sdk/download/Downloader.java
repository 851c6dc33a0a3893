// Stand-in for FileDownloader (com.liulishuo.filedownloader), whose download Service does not run
// under Robolectric: the same calls, each download on its own thread.
package download;

import java.util.ArrayList;
import java.util.List;

public class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    /** Tasks started and not yet finished. */
    final List<DownloadTask> running = new ArrayList<>();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(this, url);
    }

    /** Stops every running task; each one reports paused. */
    public void pauseAll() {
        synchronized (running) {
            for (DownloadTask task : running) {
                task.paused = true;
            }
        }
    }
}
