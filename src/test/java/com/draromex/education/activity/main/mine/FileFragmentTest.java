/*
 * Tests the my-works list of the mine screen, which shows MediaStore audio files in the app's
 * Music subfolder. Files from elsewhere are left out. Each row shows its name and a duration; only
 * one file plays at a time, through a MediaPlayer kept in the fragment's mediaPlayer field with
 * playingPosition marking its row. A row's menu opens a FileDialog for renaming, sharing or
 * deleting the MediaStore entry. The second test covers an unreadable file and the release of
 * players on replay and on destroy.
 */
package com.draromex.education.activity.main.mine;

import static com.draromex.education.Voices.add;
import static com.draromex.education.Voices.row;
import static com.draromex.education.Voices.shown;
import static com.draromex.education.Voices.text;
import static com.draromex.education.Voices.tone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.Screens;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.dialog.FileDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileNotFoundException;

import host.Device;

@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    private String nameOf(Uri uri) {
        // Returns the entry's DISPLAY_NAME, or null once the entry has been deleted and the query
        // finds no row. The cursor is closed by try-with-resources.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return row.moveToFirst() ? row.getString(row.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)) : null;
        }
    }

    /**
     * Always acts on row 0: it opens that row's menu, then clicks the given action in the
     * FileDialog that appears.
     */
    private void menu(RecyclerView works, int action) {
        row(works, 0).findViewById(R.id.iv_menu).performClick();
        shown(FileDialog.class).findViewById(action).performClick();
    }

    @Test
    public void listsPlaysRenamesExportsAndDeletesMyWorks() throws Exception {
        // A file outside the app's folder, so it must not appear; only one.wav and two.wav count
        // toward the expected two rows.
        add("Music/", "other.mp3", "audio/mpeg", tone("other.mp3", 1), "com.android.soundrecorder");
        Uri one = add("Music/魔法变声器/", "one.wav", "audio/x-wav", tone("one.wav", 2), null);
        add("Music/魔法变声器/", "two.wav", "audio/x-wav", tone("two.wav", 3), null);
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.tv_mine).performClick();
        RecyclerView works = main.findViewById(R.id.rv_data);
        assertTrue(Device.waitFor(() -> works.getAdapter().getItemCount() == 2, 10000));
        assertEquals("one.wav", text(row(works, 0), R.id.tv_title));
        // tone("one.wav", 2) makes a two-second file, so the label shows 00:02; two.wav gives
        // 00:03.
        assertEquals("原声 00:02", text(row(works, 0), R.id.tv_duration));
        assertEquals("原声 00:03", text(row(works, 1), R.id.tv_duration));

        // One plays at a time; the playing one's button stops it.
        FileFragment files = FragmentManager.findFragment(works);
        row(works, 0).findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer first = ReflectionHelpers.getField(files, "mediaPlayer");
        assertTrue(first.isPlaying());
        row(works, 1).findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting row 1 releases the first player (END) rather than only pausing it, and
        // playingPosition moves to 1.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(1, files.playingPosition);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(files, "mediaPlayer")).isPlaying());
        // Tapping the playing row resets playingPosition to -1 and drops the player.
        row(works, 1).findViewById(R.id.iv_play).performClick();
        assertEquals(-1, files.playingPosition);
        assertNull(ReflectionHelpers.getField(files, "mediaPlayer"));

        menu(works, R.id.tv_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast and the dialog stays open. A valid name closes it
        // and updates both the MediaStore entry and the row title.
        rename.findViewById(R.id.tv_commit).performClick();
        assertEquals("名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.et_input)).setText("voice.wav");
        rename.findViewById(R.id.tv_commit).performClick();
        assertFalse(rename.isShowing());
        assertEquals("voice.wav", nameOf(one));
        assertEquals("voice.wav", text(row(works, 0), R.id.tv_title));

        menu(works, R.id.tv_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the entry's own content URI, not a copy.
        assertEquals(one, send.getParcelableExtra(Intent.EXTRA_STREAM));

        menu(works, R.id.tv_delete);
        assertEquals(1, works.getAdapter().getItemCount());
        // The deleted entry no longer resolves, so nameOf returns null.
        assertNull(nameOf(one));
    }

    private static MediaPlayer player(FileFragment files) {
        return ReflectionHelpers.getField(files, "mediaPlayer");
    }

    @Test
    public void aWorksPlayerIsReleasedOnReplayAfterItsEndAndWhenTheScreenGoes() throws Exception {
        Uri gone = add("Music/魔法变声器/", "gone.wav", "audio/x-wav", tone("gone.wav", 1), null);
        add("Music/魔法变声器/", "one.wav", "audio/x-wav", tone("one.wav", 1), null);
        ActivityController<MainActivity> controller = Screens.mainController();
        controller.get().findViewById(R.id.tv_mine).performClick();
        RecyclerView works = controller.get().findViewById(R.id.rv_data);
        assertTrue(Device.waitFor(() -> works.getAdapter().getItemCount() == 2, 10000));
        FileFragment files = FragmentManager.findFragment(works);

        // A file that cannot be opened: the user is told, nothing is marked as playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(controller.get(), gone), new FileNotFoundException(gone.toString()));
        row(works, 0).findViewById(R.id.iv_play).performClick();
        assertEquals("读取音频失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, files.playingPosition);

        row(works, 1).findViewById(R.id.iv_play).performClick();
        // The one-second file is played to completion, and the completed player is kept so the
        // next tap can be shown to release it.
        assertTrue(Device.waitFor(() -> shadowOf(player(files)).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED, 10000));
        MediaPlayer done = player(files);
        row(works, 1).findViewById(R.id.iv_play).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(done).getState());

        // The player started by the replay must be released when the activity is destroyed.
        MediaPlayer playing = player(files);
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }
}
