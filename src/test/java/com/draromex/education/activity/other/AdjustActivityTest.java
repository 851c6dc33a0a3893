/*
 * Tests the adjust screen opened on a device audio file passed as a URI string extra. Bars sb_1
 * and sb_2 drive the tempo and pitch stored in SettingsStore. In the preset list, tile 0 restores
 * fixed bar values, saved presets sit in the middle, and the last tile saves the current bars as a
 * new preset. Changing a bar renders a new preview, played through the activity's player field.
 * Saving needs sign-in and then VIP when PermissionHelper.mode is 1. A file that cannot be read is
 * refused with a toast.
 */
package com.draromex.education.activity.other;

import static com.draromex.education.Voices.add;
import static com.draromex.education.Voices.converted;
import static com.draromex.education.Voices.drag;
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
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.dialog.AdjustDialog;
import com.draromex.userlib.activity.UserActivity;
import com.draromex.userlib.activity.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.db.DatabaseHolder;
import host.Device;
import pay.PayManager;
import permission.PermissionHelper;
import settings.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class AdjustActivityTest {
    /**
     * Set by open(); the bar and player helpers read from it.
     */
    private AdjustActivity adjust;

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
        // PermissionHelper.mode and the PayManager user are static, so they are reset to keep one
        // test's sign-in and mode from reaching the next.
        PermissionHelper.mode = 0;
        PayManager.setUser(false, false, 0, "0");
    }

    /** The screen on a device file, with the intent MainActivity's launcher makes. */
    private RecyclerView open(byte[] data) throws Exception {
        // Always named talk.mp3 in Music/, outside the app's own works folder, so savedWorks()
        // does not count it.
        Uri uri = add("Music/", "talk.mp3", "audio/mpeg", data, "com.android.soundrecorder");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdjustActivity.class).putExtra("data", uri.toString());
        adjust = Robolectric.buildActivity(AdjustActivity.class, intent).setup().get();
        return adjust.findViewById(R.id.rv_adjust);
    }

    private SeekBar bar(int id) {
        return adjust.findViewById(id);
    }

    private void addPreset(RecyclerView presets) {
        // The size is taken before the click, so the wait compares with the old count: 2 tiles
        // become 3.
        int count = presets.getAdapter().getItemCount();
        row(presets, count - 1).performClick();
        assertTrue(Device.waitFor(() -> presets.getAdapter().getItemCount() == count + 1, 5000));
    }

    @Test
    public void theOriginalTileResetsTheBarsAndOnlySavedPresetsHaveAMenu() throws Exception {
        RecyclerView presets = open(tone("talk.mp3", 1));
        // Two tiles at first: the tile 0 that restores the bars and the add tile, with no saved
        // preset yet.
        assertTrue(Device.waitFor(() -> presets.getAdapter().getItemCount() == 2, 5000));
        // Dragging to 10% of the bar leaves the pitch below 20, far from tile 0's 60, so the
        // restore below is visible.
        drag(bar(R.id.sb_2), 0.1f);
        int pitch = bar(R.id.sb_2).getProgress();
        assertTrue(pitch < 20);
        addPreset(presets);

        // Tile 0 sets the bars to 25, 60 and 28, and also writes the pitch to SettingsStore and
        // the value label.
        row(presets, 0).performClick();
        assertEquals(25, bar(R.id.sb_1).getProgress());
        assertEquals(60, bar(R.id.sb_2).getProgress());
        assertEquals(28, bar(R.id.sb_3).getProgress());
        assertEquals(60, SettingsStore.getPitch());
        assertEquals("60", ((TextView) adjust.findViewById(R.id.tv_value_2)).getText().toString());
        row(presets, 1).performClick();
        assertEquals(pitch, bar(R.id.sb_2).getProgress());
        assertEquals(pitch, SettingsStore.getPitch());

        // Only a saved preset consumes a long click and opens the AdjustDialog. Tile 0 and the add
        // tile return false and show nothing.
        assertFalse(row(presets, 0).performLongClick());
        assertFalse(row(presets, 2).performLongClick());
        assertNull(shown(AdjustDialog.class));
        assertTrue(row(presets, 1).performLongClick());
        assertTrue(shown(AdjustDialog.class).isShowing());
    }

    @Test
    public void aPresetIsRenamedOnlyToANonEmptyNameOrDeleted() throws Exception {
        RecyclerView presets = open(tone("talk.mp3", 1));
        assertTrue(Device.waitFor(() -> presets.getAdapter().getItemCount() == 2, 5000));
        addPreset(presets);
        row(presets, 1).performLongClick();
        shown(AdjustDialog.class).findViewById(R.id.tv_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("  ");
        rename.findViewById(R.id.tv_commit).performClick();
        assertEquals("名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.et_input)).setText("机器人");
        rename.findViewById(R.id.tv_commit).performClick();
        assertEquals("机器人", text(row(presets, 1), R.id.tv_title));
        // The rename is also stored in the preset table, whose only row is this preset.
        assertEquals("机器人", DatabaseHolder.getInstance().getDatabase().adjustDao().query().get(0).title);

        row(presets, 1).performLongClick();
        shown(AdjustDialog.class).findViewById(R.id.tv_delete).performClick();
        // Deleting leaves tile 0 and the add tile, and an empty table.
        assertEquals(2, presets.getAdapter().getItemCount());
        assertTrue(DatabaseHolder.getInstance().getDatabase().adjustDao().query().isEmpty());
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(adjust, "player");
    }

    /** Plays the preview and gives its length once it plays; then stops it. */
    private int play() {
        TextView time = adjust.findViewById(R.id.tv_duration);
        adjust.findViewById(R.id.iv_start).performClick();
        // The duration label is used as the signal that playback has begun, waiting up to 20 s
        // because rendering comes first. The length is read in milliseconds before a second click
        // stops the preview.
        assertTrue(Device.waitFor(() -> "00:00".contentEquals(time.getText()), 20000));
        int duration = player().getDuration();
        adjust.findViewById(R.id.iv_start).performClick();
        return duration;
    }

    @Test
    public void changingABarRendersThePreviewAgain() throws Exception {
        open(tone("talk.mp3", 2));
        converted(adjust);
        int before = play();
        // A two-second tone gives a preview longer than 1500 ms.
        assertTrue(before > 1500);
        drag(bar(R.id.sb_1), 1f);
        assertEquals(100, SettingsStore.getTempo());
        // Tempo 100 plays 2.5 times as fast.
        assertTrue(play() < before / 2);
        // Slower than the original, pitch and speed as they are: a longer preview.
        drag(bar(R.id.sb_1), 0.1f);
        assertTrue(SettingsStore.getTempo() < 15);
        // For a 2000 ms preview at a tempo under 15 the new one must be over 2600 ms.
        assertTrue(play() > before * 1.3);
    }

    @Test
    public void aPreviewPlayedToItsEndIsReleasedWhenPlayedAgain() throws Exception {
        open(tone("talk.mp3", 1));
        converted(adjust);
        adjust.findViewById(R.id.iv_start).performClick();
        assertTrue(Device.waitFor(() -> player() != null
                && shadowOf(player()).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED, 20000));
        MediaPlayer first = player();
        adjust.findViewById(R.id.iv_start).performClick();
        // Starting again after completion releases the finished player (END) and plays a new one;
        // the last click stops it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(Device.waitFor(() -> player().isPlaying(), 10000));
        adjust.findViewById(R.id.iv_start).performClick();
    }

    /**
     * Counts MediaStore audio in the app's works folder; zero means nothing was saved.
     */
    private int savedWorks() {
        try (Cursor works = adjust.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.RELATIVE_PATH + "=?", new String[]{"Music/魔法变声器/"}, null)) {
            return works.getCount();
        }
    }

    @Test
    public void savingNeedsASignedInVip() throws Exception {
        PermissionHelper.mode = 1; // from the server's config, as SplashActivity keeps it
        open(tone("talk.mp3", 1));
        converted(adjust);
        // Signed out, the commit button opens UserActivity instead of saving.
        adjust.findViewById(R.id.btn_commit).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());

        // After PayManager.setUser(true, false, 0, "0") the same button leads to VipActivity.
        PayManager.setUser(true, false, 0, "0");
        adjust.findViewById(R.id.btn_commit).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // The condition is never true, so this only waits one second and its result is ignored,
        // giving a save time to happen before the count.
        Device.waitFor(() -> false, 1000);
        assertEquals(0, savedWorks());
        assertFalse(adjust.isFinishing());
    }

    @Test
    public void aFileFfmpegCannotReadIsRefused() throws Exception {
        open("no sound here".getBytes());
        // The bytes are not audio, so the screen shows its unsupported-format toast within 20 s.
        assertTrue(Device.waitFor(() -> "音频格式不支持！".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // Pressing play afterwards must create no player, checked after a one-second wait.
        adjust.findViewById(R.id.iv_start).performClick();
        Device.waitFor(() -> false, 1000);
        assertNull(player());
    }
}
