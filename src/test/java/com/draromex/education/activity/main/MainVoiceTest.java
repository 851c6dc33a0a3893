/*
 * Robolectric tests of the voice features reached from the menu of the home screen's voice button.
 * They cover recording with pause and resume, discarding on close, picking device audio in
 * AudioSelectActivity, the picker's hold-to-record tile, multi-select in pick order, and the
 * adjust screen's presets, playback and saving into the works list. Audio is generated by ffmpeg
 * and published through Voices.add, permissions are granted through Voices.allow, and checks that
 * depend on timing poll with Device.waitFor. tearDown resets the static PermissionHelper.mode and
 * PayManager user that tests change.
 */
package com.draromex.education.activity.main;

import static com.draromex.education.Voices.add;
import static com.draromex.education.Voices.allow;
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

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.audioselectorlib.AudioPlayDialog;
import com.draromex.audioselectorlib.AudioRecorderDialog;
import com.draromex.audioselectorlib.AudioSelectActivity;
import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.Screens;
import com.draromex.education.activity.other.AdjustActivity;
import com.draromex.education.dialog.MainDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.Device;
import model.SelectionConfig;
import pay.PayManager;
import permission.PermissionHelper;
import settings.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class MainVoiceTest {
    /**
     * Owner package given to added MediaStore rows, so they appear as another app's files rather
     * than this app's.
     */
    private static final String RECORDER = "com.android.soundrecorder";

    @Before
    public void setUp() {
        Device.setUp();
    }

    /** The voice button's menu, then one of its actions. */
    private MainActivity choose(int action) {
        // Each call starts a new MainActivity. The menu is found as the latest MainDialog on
        // screen.
        MainActivity main = Screens.startMain();
        main.findViewById(R.id.iv_voice).performClick();
        shown(MainDialog.class).findViewById(action).performClick();
        return main;
    }

    @Test
    public void recordsPausesResumesAndOpensTheRecordingToAdjust() {
        MainActivity main = choose(R.id.iv_main_2);
        // The requested permissions are granted through the rationale dialog before the recorder
        // is checked.
        allow(main);
        assertTrue(main.recordDialog.isShowing());
        TextView time = main.recordDialog.findViewById(R.id.tv_duration);
        View start = main.recordDialog.findViewById(R.id.iv_start);
        View adjust = main.recordDialog.findViewById(R.id.tv_adjust);
        // The timer starts at 00:00, and the adjust button stays hidden until recording begins.
        assertEquals("00:00", time.getText().toString());
        assertEquals(View.GONE, adjust.getVisibility());

        start.performClick();
        // Once recording, the start button's content description switches to the pause label.
        assertEquals("暂停", start.getContentDescription());
        assertEquals(View.VISIBLE, adjust.getVisibility());
        // Gives the timer up to 5 seconds of real time to reach one second.
        assertTrue(Device.waitFor(() -> "00:01".contentEquals(time.getText()), 5000));
        start.performClick();
        assertEquals("继续", start.getContentDescription());
        // assertFalse on a wait: for 1.5 seconds while paused the timer must stay at 00:01, so
        // paused time is not counted.
        assertFalse(Device.waitFor(() -> !"00:01".contentEquals(time.getText()), 1500));
        start.performClick();
        // After resuming the timer reaches 00:02, so counting continues from the paused total
        // instead of starting over.
        assertTrue(Device.waitFor(() -> "00:02".contentEquals(time.getText()), 5000));

        adjust.performClick();
        // Adjust closes the recorder and starts AdjustActivity for a result, with the recording's
        // path as the data extra. A non-empty file shows that the audio was written before it was
        // handed on.
        assertFalse(main.recordDialog.isShowing());
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AdjustActivity.class.getName(), next.intent.getComponent().getClassName());
        assertTrue(new File(next.intent.getStringExtra("data")).length() > 0);
    }

    @Test
    public void closingTheRecorderDiscardsTheRecording() {
        MainActivity main = choose(R.id.iv_main_2);
        allow(main);
        main.recordDialog.findViewById(R.id.iv_start).performClick();
        // Records for half a second, so some audio exists before the recorder is closed.
        Device.waitFor(() -> false, 500);

        main.recordDialog.findViewById(R.id.iv_close).performClick();
        assertFalse(main.recordDialog.isShowing());
        // No .m4a left in the cache directory means the unfinished recording was deleted when the
        // recorder closed.
        assertEquals(0, main.getCacheDir().listFiles((dir, name) -> name.endsWith(".m4a")).length);

        // Closed at once, before the microphone gave any audio.
        main.findViewById(R.id.iv_voice).performClick();
        shown(MainDialog.class).findViewById(R.id.iv_main_2).performClick();
        main.recordDialog.findViewById(R.id.iv_start).performClick();
        main.recordDialog.findViewById(R.id.iv_close).performClick();
        assertFalse(main.recordDialog.isShowing());
        assertEquals(0, main.getCacheDir().listFiles((dir, name) -> name.endsWith(".m4a")).length);
    }

    /** The audio selector that the voice menu's third action opened. */
    private AudioSelectActivity picker() {
        // Takes the next started intent, which must be the picker started by the menu's third
        // action, with no other start queued ahead of it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AudioSelectActivity.class, next).setup().get();
    }

    @Test
    public void picksADeviceAudioFileAndOpensItToAdjust() throws Exception {
        // Both files get RECORDER as owner. talk.wav is added second, so it is the newest.
        add("Music/", "walk.mp3", "audio/mpeg", tone("walk.mp3", 1), RECORDER);
        Uri talk = add("Recordings/", "talk.wav", "audio/x-wav", tone("talk.wav", 2), RECORDER);
        MainActivity main = choose(R.id.iv_main_3);
        AudioSelectActivity select = picker();
        RecyclerView list = select.findViewById(R.id.rv_audio);
        // Three items: the record tile at position 0, then the two files with the newest first.
        assertTrue(Device.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000));
        assertEquals("录音", text(row(list, 0), R.id.tv_selected));
        View newest = row(list, 1);
        assertEquals("talk.wav", text(newest, R.id.tv_title));
        // The 2-second tone shows as 00:02.
        assertEquals("00:02", text(newest, R.id.tv_duration));
        assertEquals("walk.mp3", text(row(list, 2), R.id.tv_title));

        newest.findViewById(R.id.iv_start).performClick();
        AudioPlayDialog play = (AudioPlayDialog) shown(AudioPlayDialog.class);
        // The play dialog's title holds the name, the duration and, after " - ", a remainder the
        // test does not fix.
        assertTrue(text(play.getWindow().getDecorView(), R.id.tv_title).startsWith("talk.wav\n00:02 - "));
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the private mediaPlayer field after idling, so the playback start posted to the
        // main looper has run.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(select, "mediaPlayer")).isPlaying());
        play.findViewById(R.id.iv_stop).performClick();
        assertFalse(play.isShowing());
        // Stopping closes the dialog and releases the player, leaving the field null.
        assertNull(ReflectionHelpers.getField(select, "mediaPlayer"));

        // Tapping the row itself, rather than its play button, finishes the picker. MainActivity
        // then starts AdjustActivity with the row's content Uri as data.
        newest.performClick();
        assertTrue(select.isFinishing());
        Intent adjust = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AdjustActivity.class.getName(), adjust.getComponent().getClassName());
        assertEquals(talk.toString(), adjust.getStringExtra("data"));
    }

    @Test
    public void thePickersRecordTileRecordsWhileHeldAndSavesToMusic() {
        choose(R.id.iv_main_3);
        AudioSelectActivity select = picker();
        RecyclerView list = select.findViewById(R.id.rv_audio);
        // Tapping the record tile asks for permissions first, then shows AudioRecorderDialog.
        row(list, 0).performClick();
        allow(select);
        AudioRecorderDialog recorder = (AudioRecorderDialog) shown(AudioRecorderDialog.class);
        View hold = recorder.findViewById(R.id.iv_start);
        TextView time = recorder.findViewById(R.id.tv_duration);
        long now = SystemClock.uptimeMillis();
        // Only the down event is sent at first: recording lasts as long as the finger stays down.
        hold.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(Device.waitFor(() -> "00:01".contentEquals(time.getText()), 5000));
        // The up event comes 1100 ms after the down, past the one second the timer showed.
        // Releasing closes the dialog and saves the recording.
        hold.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(recorder.isShowing());

        // The saved recording appears as a second item after the tile.
        assertTrue(Device.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        String name = text(row(list, 1), R.id.tv_title);
        assertTrue(name.endsWith(".m4a"));
        try (Cursor saved = select.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.DISPLAY_NAME + "=?", new String[]{name}, null)) {
            // The new file is found by its display name, and its relative path must be the app's
            // folder under Music.
            assertTrue(saved.moveToFirst());
            assertEquals("Music/魔法变声器/", saved.getString(saved.getColumnIndex(MediaStore.Audio.Media.RELATIVE_PATH)));
        }
    }

    @Test
    public void thePickersRecordTileReleasedAtOnceSavesNothing() {
        choose(R.id.iv_main_3);
        AudioSelectActivity select = picker();
        RecyclerView list = select.findViewById(R.id.rv_audio);
        row(list, 0).performClick();
        allow(select);
        View hold = shown(AudioRecorderDialog.class).findViewById(R.id.iv_start);
        long now = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Only 10 ms pass between down and up. A second later the list still has only the tile and
        // no .m4a is in the cache, so a hold that short keeps nothing.
        hold.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Device.waitFor(() -> false, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, select.getCacheDir().listFiles((dir, name) -> name.endsWith(".m4a")).length);
    }

    @Test
    public void aMultiSelectPickHandsOnTheFilesInTheOrderPicked() throws Exception {
        add("Music/", "walk.mp3", "audio/mpeg", tone("walk.mp3", 1), RECORDER);
        add("Recordings/", "talk.wav", "audio/x-wav", tone("talk.wav", 1), RECORDER);
        List<String> picked = new ArrayList<>();
        // Static SelectionConfig is set before the picker is built: multi-select of exactly two
        // files, with a listener that collects the name of each file handed on.
        SelectionConfig.singleSelect = false;
        SelectionConfig.minCount = 2;
        SelectionConfig.maxCount = 2;
        SelectionConfig.listener = entity -> picked.add(entity.name);
        AudioSelectActivity select = Robolectric.buildActivity(AudioSelectActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_audio);
        assertTrue(Device.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000));

        // Position 2 is walk.mp3, the older file, picked first.
        row(list, 2).performClick();
        shadowOf(select).clickMenuItem(R.id.done);
        // Done with one of the two required files shows the minimum-count toast.
        assertEquals("至少选择2个音频！", ShadowToast.getTextOfLatestToast());
        row(list, 1).performClick();
        // The second pick shows 2 as its selection number.
        assertEquals("2", text(row(list, 1), R.id.tv_selected));
        shadowOf(select).clickMenuItem(R.id.done);
        assertTrue(select.isFinishing());
        // The listener is called in pick order, not list order: walk.mp3, listed below talk.wav,
        // comes first.
        assertEquals(List.of("walk.mp3", "talk.wav"), picked);
    }

    @Test
    public void adjustsAVoiceAndSavesItToTheWorks() throws Exception {
        // Long enough to play past its first second at the fastest tempo dragged to below.
        Uri talk = add("Music/", "talk.mp3", "audio/mpeg", tone("talk.mp3", 4), RECORDER);
        // The voice is handed straight to the adjust launcher instead of going through the picker.
        MainActivity main = Screens.startMain();
        // What a picked file leads to (MainDialogListener.openPickedAudio).
        main.adjustLauncher.launch(talk.toString());
        // peek leaves the intent queued. The same intent is later passed to receiveResult so the
        // result matches this launch.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class, intent).setup().get();
        // Waits for the WAV preview of the source to be ready before any control is read.
        converted(adjust);
        TextView tempo = adjust.findViewById(R.id.tv_value_1);
        // The three controls start at 25, 60 and 28, and the preset list starts with the row for
        // the original voice.
        assertEquals("25", tempo.getText().toString());
        assertEquals("60", text(adjust.getWindow().getDecorView(), R.id.tv_value_2));
        assertEquals("28", text(adjust.getWindow().getDecorView(), R.id.tv_value_3));
        RecyclerView presets = adjust.findViewById(R.id.rv_adjust);
        assertEquals("原声", text(row(presets, 0), R.id.tv_title));

        SeekBar bar = adjust.findViewById(R.id.sb_1);
        // Taps three quarters of the way along the bar. Progress above 60 shows that the tap moved
        // it, and both the label and the tempo stored in SettingsStore must follow the new value.
        drag(bar, 0.75f);
        assertTrue(bar.getProgress() > 60);
        assertEquals(String.valueOf(bar.getProgress()), tempo.getText().toString());
        assertEquals(bar.getProgress(), SettingsStore.getTempo());
        // Tapping row 1 adds a new preset: the list grows to three, and the new row takes position
        // 1.
        row(presets, 1).performClick();
        assertTrue(Device.waitFor(() -> presets.getAdapter().getItemCount() == 3, 5000));
        assertEquals("新配置", text(row(presets, 1), R.id.tv_title));

        View play = adjust.findViewById(R.id.iv_start);
        TextView time = adjust.findViewById(R.id.tv_duration);
        play.performClick();
        // Gives playback at the new tempo up to 20 seconds to pass one second.
        assertTrue(Device.waitFor(() -> "00:01".contentEquals(time.getText()), 20000));
        play.performClick();
        // Stopping playback empties the time label.
        assertEquals("", time.getText().toString());

        PermissionHelper.mode = 1; // from the server's config, as SplashActivity keeps it
        // A VIP user whose expiry is one day (86400 seconds) after now, counted in seconds since
        // the epoch.
        PayManager.setUser(true, true, System.currentTimeMillis() / 1000 + 86400, "1");
        adjust.findViewById(R.id.btn_commit).performClick();
        // Saving runs in the background, so the test waits up to 10 seconds for the screen to
        // finish, then expects RESULT_OK.
        assertTrue(Device.waitFor(adjust::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(adjust).getResultCode());

        // Passes the result to MainActivity by hand, since the two activities were built
        // separately.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        main.findViewById(R.id.tv_mine).performClick();
        RecyclerView works = main.findViewById(R.id.rv_data);
        assertTrue(Device.waitFor(() -> works.getAdapter().getItemCount() == 1, 10000));
        // The works list on the mine tab then holds exactly one saved file, and it ends in .wav.
        assertTrue(text(row(works, 0), R.id.tv_title).endsWith(".wav"));
    }

    @After
    public void tearDown() {
        Device.tearDown();
        // Static state is reset so that a mode or VIP user set here does not carry into the next
        // test.
        PermissionHelper.mode = 0;
        PayManager.setUser(false, false, 0, "0");
    }
}
