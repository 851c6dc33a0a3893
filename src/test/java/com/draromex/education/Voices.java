/*
 * Static helpers for Robolectric tests of the voice features. tone makes real audio files with an
 * external ffmpeg, add publishes them to MediaStore, and allow walks through the app's rationale
 * dialog and the permission grant. shown, row, drag and text find or drive the screens. converted
 * and row poll through Device.waitFor with a timeout and fail the test when the condition never
 * holds.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore.Audio.Media;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import host.Device;

/** What the tests of the voice jobs share: audio files on the device, the system's prompts, rows. */
public final class Voices {
    private Voices() {
    }

    /** A tone of the given length, encoded by ffmpeg as the name's extension says. */
    public static byte[] tone(String name, double seconds) throws Exception {
        // Each call gets a fresh temporary directory, so repeated names never collide, and ffmpeg
        // chooses the container format from the file's extension.
        File file = new File(Files.createTempDirectory("voice").toFile(), name);
        // The lavfi input generates a 330 Hz sine for the given duration. -nostdin keeps ffmpeg
        // from reading the test's standard input, and inheritIO sends its error output to the test
        // log.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi",
                "-i", "sine=frequency=330:duration=" + seconds, file.getPath()).inheritIO().start();
        // A nonzero exit fails the test here, before a missing or partial file can be read.
        assertEquals(0, ffmpeg.waitFor());
        return Files.readAllBytes(file.toPath());
    }

    /**
     * Puts audio into the device's MediaStore as the owner app would: a pending row, its bytes, then
     * published. owner null: this app.
     */
    public static Uri add(String folder, String name, String mime, byte[] data, String owner) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(Media.DISPLAY_NAME, name);
        values.put(Media.MIME_TYPE, mime);
        values.put(Media.RELATIVE_PATH, folder);
        // A pending row stays hidden from other queries until the update below clears the flag, so
        // no reader ever sees a half-written file.
        values.put(Media.IS_PENDING, 1);
        Uri uri = resolver.insert(Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // openOutputStream writes the bytes into the file behind the new row.
            // try-with-resources closes the stream before the row is published.
            out.write(data);
        }
        values.clear();
        values.put(Media.IS_PENDING, 0);
        if (owner != null) {
            // Setting the owner package makes the row appear as another app's file. MainVoiceTest
            // passes RECORDER for this.
            values.put(Media.OWNER_PACKAGE_NAME, owner);
        }
        resolver.update(uri, values, null, null);
        return uri;
    }

    /** The app's explanation is accepted, then the system's prompt allowed. */
    public static void allow(Activity activity) {
        ((AlertDialog) shown(AlertDialog.class)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive click posted to the main looper, so a permission request made
        // from that work is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant is made on the shadow application, so later permission checks pass as well,
        // not only the callback below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length]; // all PERMISSION_GRANTED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** Waits until the adjust screen has its source as WAV, ready to render. */
    public static void converted(Activity adjust) {
        // Polls the private previewPath field by reflection for up to 20 seconds until it differs
        // from the empty string. Renaming that field breaks this at run time, not at compile time.
        assertTrue(Device.waitFor(() -> !"".equals(ReflectionHelpers.getField(adjust, "previewPath")), 20000));
    }

    /** A finger put down on the bar at that share of its length and lifted. */
    public static void drag(SeekBar bar, float share) {
        // Maps the share onto the track without its padding. For a 200 px bar with 10 px padding
        // on each side, a share of 0.75 gives 10 + 0.75 × 180 = 145.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, with the up event 100 ms later, so the pair acts as a
        // tap at x. A y of 1 keeps the touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 1, 0));
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The latest dialog of that type on screen, or null. */
    public static Dialog shown(Class<? extends Dialog> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks the list backwards so that the most recently shown matching dialog wins. Dialogs
        // that have been dismissed fail isShowing and are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The row at a position once the list has laid out its changes. */
    public static View row(RecyclerView list, int position) {
        // Waits up to 10 seconds until adapter changes are applied and laid out and the position
        // has a view holder. Before then the holder can be missing or stale, and the lookup below
        // repeats a condition that now holds.
        assertTrue(Device.waitFor(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested()
                && list.findViewHolderForAdapterPosition(position) != null, 10000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
