// Stand-in for FileDownloader's FileDownloadListener: the callbacks of one download, all called on
// the main thread.
package download;

public abstract class DownloadListener {

    /** Queued, before the connection; both counts are 0. */
    protected abstract void pending(DownloadTask task, int soFarBytes, int totalBytes);

    /** totalBytes is -1 when the server gives no length. */
    protected abstract void progress(DownloadTask task, int soFarBytes, int totalBytes);

    /** The whole file is at the task's path. */
    protected abstract void completed(DownloadTask task);

    /** Stopped by Downloader.pauseAll; nothing is left at the path. */
    protected abstract void paused(DownloadTask task, int soFarBytes, int totalBytes);

    /** A non-2xx answer or an I/O failure; nothing is left at the path. */
    protected abstract void error(DownloadTask task, Throwable e);

    /** Not started: a task for the same path is still running. */
    protected abstract void warn(DownloadTask task);
}
