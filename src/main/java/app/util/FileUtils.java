/*
 * Static helpers used across the app: network and screen metrics, text for durations, sizes and
 * dates, recursive size and delete of folders, stream copying, sharing through a chooser, and
 * saving audio to shared storage. Every copy passes through the private copy method, which closes
 * the output it is given. saveAudioAsync runs saveAudio off the main thread and reports the result
 * back on it. No method keeps state between calls.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers for files, sizes, times, sharing and saving audio to the public Music folder.
 */
public class FileUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, so the null check yields false instead of throwing.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Milliseconds as "mm:ss", e.g. 65000 gives "01:05".
     */
    public static String formatDuration(long ms) {
        // Integer division drops partial seconds, so 65999 ms still shows "01:05". Minutes are not
        // capped at 59, so 3,900,000 ms shows "65:00".
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Bytes as "512B", "1.50KB", "2.00MB" or "1.00GB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        // Starts at KB, and each pass of the loop divides by 1024 again. For 1,572,864 bytes the
        // value starts at 1536.0, one pass gives 1.5 with unit MB, and the result is "1.50MB".
        double value = bytes / 1024.0;
        int unit = 0;
        // The unit bound stops at GB, so 2 TB prints as "2048.00GB" rather than running past the
        // array.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    public static String formatDate(long ms, String pattern) {
        // Makes a new SimpleDateFormat per call, so no instance is shared between threads. The
        // pattern uses SimpleDateFormat syntax and the device locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    /**
     * Total size of a file or folder and everything below it, formatted by formatSize.
     */
    public static String getFormattedFileSize(File dir) {
        return formatSize(getSize(dir));
    }

    private static long getSize(File file) {
        // listFiles returns null for a plain file or an unreadable folder. That ends the recursion
        // with the entry's own length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        // Children are deleted first because File.delete only removes an empty folder. The result
        // of delete is not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Duration in ms read from the file's metadata; 0 when it cannot be read.
     */
    public static int getAudioDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a decimal string of milliseconds. A missing key gives 0. A
            // non-numeric value throws NumberFormatException, which the RuntimeException catch
            // turns into 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // release runs on every path, so the retriever's native resources are freed even
                // after setDataSource fails.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    public static void copyFile(String src, String dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            // The input stream is closed by this try; the output stream is closed inside copy.
            copy(in, new FileOutputStream(dst));
        }
    }

    public static void copyUriToFile(Context context, Uri uri, String path) throws IOException {
        // Reads through the ContentResolver, so content uris from pickers work as well as file
        // uris. An existing file at path is overwritten.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            copy(in, new FileOutputStream(path));
        }
    }

    /**
     * Copies everything and closes the output.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Putting out in try-with-resources closes it even when a read or write throws. That is
        // why callers may pass in a freshly opened stream.
        try (OutputStream o = out) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream. Only the n bytes actually read are written, since
            // the last chunk is usually shorter than 8192.
            while ((n = in.read(buffer)) != -1) {
                o.write(buffer, 0, n);
            }
        }
    }

    /**
     * Copies file into the public Music/subDir folder as name and registers it in MediaStore, titled
     * subDir (the app's name) so the app finds its own files again. Runs on the io scheduler; the
     * callback is called on the main thread.
     */
    public static void saveAudioAsync(Context context, File file, String name, String dir, String subDir, SaveCallback callback) {
        // fromAction turns the blocking copy into a Completable, so any IOException it throws
        // arrives in onError.
        Completable.fromAction(() -> saveAudio(context, file, name, dir, subDir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to the caller, who can dispose it to stop
                        // receiving the callbacks.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message reaches the callback, and it can be null
                        // for exceptions created without one.
                        callback.onError(e.getMessage());
                    }
                });
    }

    private static void saveAudio(Context context, File file, String name, String dir, String subDir) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        // The extension is everything after the last dot, lowercased for MimeTypeMap: "Voice.MP3"
        // gives "mp3". A name with no dot gives the whole name, because lastIndexOf returns -1 and
        // substring starts at 0.
        String extension = name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.US);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.TITLE, subDir);
        values.put(MediaStore.Audio.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        // From Android 10 on, the file goes through MediaStore under RELATIVE_PATH. Older versions
        // write directly to dir/subDir and register the absolute path in DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Written while pending, so no other app sees a half-copied file.
            values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + subDir);
            values.put(MediaStore.Audio.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try (InputStream in = new FileInputStream(file)) {
                copy(in, resolver.openOutputStream(uri));
            }
            // values is reused, so it is cleared first. The update must carry only IS_PENDING, and
            // setting it to 0 publishes the finished file.
            values.clear();
            values.put(MediaStore.Audio.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        } else {
            File target = new File(dir + "/" + subDir, name);
            // mkdirs creates any missing parent folders. Its result is not checked, so a failure
            // shows up as an exception from copyFile.
            target.getParentFile().mkdirs();
            copyFile(file.getAbsolutePath(), target.getAbsolutePath());
            values.put(MediaStore.Audio.Media.DATA, target.getAbsolutePath());
            resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * Shares a file of the app's cache or files folder through the app's FileProvider.
     */
    public static void shareFile(Context context, File file) {
        // The authority is the package name plus ".fileprovider", which must match the provider in
        // the manifest. The file must sit under a path that provider exposes.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        shareUri(context, uri, "audio/*");
    }

    public static void shareUri(Context context, Uri uri, String mime) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the receiving app read access to the uri for this share only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Always shows the system chooser, even when one app is the default for the type.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Receives the outcome of saveAudioAsync on the main thread: onSubscribe first, then exactly
     * one of onSuccess or onError.
     */
    public interface SaveCallback {
        void onSubscribe(Disposable d);

        void onSuccess();

        void onError(String message);
    }
}
