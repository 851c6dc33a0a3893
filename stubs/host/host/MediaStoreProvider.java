// Stand-in for the device's MediaStore, which Robolectric lacks: a ContentProvider for authority
// "media" that keeps audio rows in memory and their files on disk, measuring each file's length and
// (through Debian's ffprobe) its duration. install() also makes Robolectric's MediaPlayer know real
// durations.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Audio.Media;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {

    static final String[] COLUMNS = {Media._ID, Media.DISPLAY_NAME, Media.TITLE, Media.MIME_TYPE,
            Media.RELATIVE_PATH, Media.DATA, Media.SIZE, Media.DURATION, Media.DATE_ADDED,
            Media.DATE_MODIFIED, Media.OWNER_PACKAGE_NAME, Media.IS_PENDING};

    /** Rows by _id, in insertion order. */
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    /**
     * Registers the provider for authority "media" and makes every MediaPlayer data source (file
     * path, http URL, content://media Uri) report the duration ffprobe measures. A source ffprobe
     * cannot read never becomes prepared. Call in each test's setup: Robolectric resets both.
     */
    public static MediaStoreProvider install() {
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            int ms = provider.measure(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(Math.max(ms, 0), ms < 0 ? -1 : 0);
        });
        return provider;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        long now = System.currentTimeMillis() / 1000;
        row.put(Media._ID, id);
        row.put(Media.DATE_ADDED, now);
        row.put(Media.DATE_MODIFIED, now);
        String owner = getCallingPackage();
        row.put(Media.OWNER_PACKAGE_NAME, owner != null ? owner : getContext().getPackageName());
        if (row.getAsString(Media.DATA) == null) {
            String relative = row.getAsString(Media.RELATIVE_PATH);
            relative = relative.endsWith("/") ? relative : relative + "/";
            row.put(Media.RELATIVE_PATH, relative);
            // The public folders' root: external storage on a device.
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getParentFile();
            row.put(Media.DATA, new File(root, relative + row.getAsString(Media.DISPLAY_NAME)).getPath());
        }
        rows.put(id, row);
        scan(row);
        return ContentUris.withAppendedId(uri, id);
    }

    /** selection: "col=?" terms joined by AND; sortOrder: "col ASC" or "col DESC". */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = select(uri, selection, selectionArgs);
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            Comparator<ContentValues> comparator = Comparator.comparing(row -> (Comparable) row.get(order[0]),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            comparator = comparator.thenComparing(row -> row.getAsLong(Media._ID));
            found.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? comparator.reversed() : comparator);
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // A projected column that the row lacks, even a name no row ever has, comes back
                // as null, where the real MediaStore rejects an unknown column with an error.
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Renaming (DISPLAY_NAME) moves the file too; clearing IS_PENDING measures it. */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> found = select(uri, selection, selectionArgs);
        for (ContentValues row : found) {
            String name = values.getAsString(Media.DISPLAY_NAME);
            if (name != null) {
                File file = new File(row.getAsString(Media.DATA));
                File renamed = new File(file.getParentFile(), name);
                file.renameTo(renamed);
                row.put(Media.DATA, renamed.getPath());
            }
            row.putAll(values);
            scan(row);
        }
        return found.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = select(uri, selection, selectionArgs);
        for (ContentValues row : found) {
            rows.remove(row.getAsLong(Media._ID));
            new File(row.getAsString(Media.DATA)).delete();
        }
        return found.size();
    }

    @Override
    public synchronized String getType(Uri uri) {
        // A collection Uri has no numeric last segment, so parseId throws NumberFormatException
        // here, where the real MediaStore answers a collection Uri with a directory MIME type.
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(Media.MIME_TYPE);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(row.getAsString(Media.DATA));
        if (mode.contains("w")) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * The row of an item Uri (…/media/<id>), pending or not; for the collection Uri the rows that
     * match the selection, without pending ones, as the real MediaStore hides them.
     */
    private List<ContentValues> select(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = new ArrayList<>();
        if (uri.getPathSegments().size() > 3) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            if (row != null) {
                found.add(row);
            }
            return found;
        }
        String[] terms = selection == null ? new String[0] : selection.split("(?i)\\s+AND\\s+");
        for (ContentValues row : rows.values()) {
            boolean match = !Integer.valueOf(1).equals(row.getAsInteger(Media.IS_PENDING));
            for (int i = 0; match && i < terms.length; i++) {
                // Each term is cut at its first '=' and the row's value, read as a string, is
                // compared with its argument, so a term of any other form, such as LIKE or >,
                // names no real column and matches no row, where the real MediaStore evaluates the
                // selection as SQL.
                String column = terms[i].split("=")[0].trim();
                match = selectionArgs[i].equals(row.getAsString(column));
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** Measures a written, non-pending row's file: size, duration and modification time. */
    private void scan(ContentValues row) {
        File file = new File(row.getAsString(Media.DATA));
        if (Integer.valueOf(1).equals(row.getAsInteger(Media.IS_PENDING)) || !file.isFile()) {
            return;
        }
        row.put(Media.SIZE, file.length());
        row.put(Media.DATE_MODIFIED, file.lastModified() / 1000);
        int ms = probe(file.getPath());
        if (ms >= 0) {
            row.put(Media.DURATION, ms);
        }
    }

    /** Duration of a MediaPlayer source: content://media Uris stand for their row's file. */
    int measure(String source) {
        if (source.startsWith("content://media/")) {
            ContentValues row;
            synchronized (this) {
                row = rows.get(ContentUris.parseId(Uri.parse(source)));
            }
            if (row == null) {
                return -1;
            }
            source = row.getAsString(Media.DATA);
        }
        return probe(source);
    }

    /** Duration in ms of a file path or URL by ffprobe, or -1 when it cannot be read. */
    static int probe(String source) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", source).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out;
            try (InputStream in = process.getInputStream()) {
                out = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (process.waitFor() != 0) {
                return -1;
            }
            return (int) Math.round(Double.parseDouble(out) * 1000);
        } catch (IOException | NumberFormatException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
