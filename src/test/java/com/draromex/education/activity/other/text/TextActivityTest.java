/*
 * Robolectric tests for the text-to-speech screen, reached from a full app start through the home
 * voice button and the first action of the MainDialog menu. The simple tab synthesizes through
 * TtsSupport into a WAV in the cache folder and then opens AdjustActivity. The advanced tab needs
 * a signed-in premium user, set through PayManager.setUser. It synthesizes with a chosen speaker
 * and bar settings, plays in its own MediaPlayer and saves to the music folder via MediaStore.
 * openText records main, textIntent and textController, which later steps use to recreate or
 * destroy the screen and to return its result to the home screen.
 */
package com.draromex.education.activity.other.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.draromex.education.activity.Screens.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.Screens;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.other.AdjustActivity;
import com.draromex.education.dialog.MainDialog;
import com.draromex.userlib.activity.UserActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import host.Device;
import pay.PayManager;
import speech.TtsSupport;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private Intent textIntent;
    private ActivityController<TextActivity> textController;

    @Before
    public void setUp() {
        Device.setUp();
        // RECORD_AUDIO is granted before each test, so no screen meets a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        Device.tearDown();
        // Undoes the premium user that some tests set and releases the speech engine, so neither
        // leaks into the next test.
        PayManager.setUser(false, false, 0, "0");
        TtsSupport.getInstance().release();
    }

    /** The app's first start up to the voice menu's first action: the text screen. */
    private TextActivity openText() {
        main = Screens.startFromSplash();
        main.findViewById(R.id.iv_voice).performClick();
        // Every shown dialog is scanned, and only a MainDialog gets its first action clicked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MainDialog) {
                dialog.findViewById(R.id.iv_main_1).performClick();
            }
        }
        textIntent = nextStarted();
        assertEquals(TextActivity.class.getName(), textIntent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its tabs and fragments
        // exist. The controller is kept for recreate and destroy.
        textController = Robolectric.buildActivity(TextActivity.class, textIntent).setup();
        return textController.get();
    }

    /**
     * Selects the tab and idles the main looper so the switch takes effect. It returns the
     * fragment at the same index, which relies on the fragments being held in tab order.
     */
    private static Fragment tab(TextActivity text, int position) {
        ((TabLayout) text.findViewById(R.id.tl_type)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return text.getSupportFragmentManager().getFragments().get(position);
    }

    /**
     * Idling after the click runs the work the click posted, so toasts and started intents can be
     * asserted right after.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void simpleTabTurnsTheTextIntoAWavAndOpensAdjust() throws IOException {
        View simple = tab(openText(), 0).requireView();
        tap(simple.findViewById(R.id.btn_commit));
        // An empty text is refused before any synthesis starts.
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) simple.findViewById(R.id.et_content)).setText("你好，欢迎使用魔法变声器");
        tap(simple.findViewById(R.id.btn_commit));
        Intent adjust = nextStarted();
        assertEquals(AdjustActivity.class.getName(), adjust.getComponent().getClassName());
        // The WAV path comes in the data extra and must lie directly in the cache directory.
        File wav = new File(adjust.getStringExtra("data"));
        assertEquals(app.getCacheDir(), wav.getParentFile());
        byte[] bytes = Files.readAllBytes(wav.toPath());
        // A standard WAV header is 44 bytes, so a longer file holds audio data. RIFF at offset 0
        // and WAVE at offset 8 are the RIFF container markers.
        assertTrue(bytes.length > 44);
        assertEquals("RIFF", new String(bytes, 0, 4));
        assertEquals("WAVE", new String(bytes, 8, 4));
    }

    @Test
    public void simpleTabOnADeviceWithoutSpeechSaysSo() {
        // The system's speech engine is not there.
        TtsSupport.getInstance().release();
        // The activity is built directly rather than through openText, so it starts with the
        // engine already released and must report that on its own.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, new Intent(app, TextActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("本机不支持本功能！", ShadowToast.getTextOfLatestToast());
        // The first toast is cleared, so the next assertion proves the commit tap raised a new
        // one.
        ShadowToast.reset();
        View simple = text.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) simple.findViewById(R.id.et_content)).setText("你好");
        tap(simple.findViewById(R.id.btn_commit));
        assertEquals("本机不支持本功能！", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so no AdjustActivity opens without an engine.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchBetweenSimpleAndAdvanced() {
        TextActivity text = openText();
        // Both fragments exist from the start, and tabs only change which one is visible.
        Fragment simple = text.getSupportFragmentManager().getFragments().get(0);
        Fragment advanced = text.getSupportFragmentManager().getFragments().get(1);
        assertTrue(simple.isVisible());
        assertFalse(advanced.isVisible());
        tab(text, 1);
        assertFalse(simple.isVisible());
        assertTrue(advanced.isVisible());
        tab(text, 0);
        assertTrue(simple.isVisible());
        assertFalse(advanced.isVisible());

        // Recreated on the advanced tab: the same two fragments, on the first tab as at a start.
        tab(text, 1);
        // After recreate the restored fragments must not be duplicated, hence exactly two. The
        // first tab is shown again even though the advanced tab was selected.
        text = textController.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, text.getSupportFragmentManager().getFragments().size());
        simple = text.getSupportFragmentManager().getFragments().get(0);
        advanced = text.getSupportFragmentManager().getFragments().get(1);
        assertTrue(simple.isVisible());
        assertFalse(advanced.isVisible());
        tab(text, 1);
        assertFalse(simple.isVisible());
        assertTrue(advanced.isVisible());
    }

    /**
     * Reads the fragment's private field named player by reflection, so renaming that field breaks
     * these assertions.
     */
    private static MediaPlayer player(Fragment advanced) {
        return ReflectionHelpers.getField(advanced, "player");
    }

    @Test
    public void advancedTabReleasesItsPlayerWhenPlayingAgainAndWhenLeft() {
        Fragment baidu = tab(openText(), 1);
        View play = baidu.requireView().findViewById(R.id.iv_start);
        // The advanced tab only synthesizes for a signed-in premium user.
        PayManager.setUser(true, true, 0, "100");
        ((EditText) baidu.requireView().findViewById(R.id.et_content)).setText("你好");
        tap(play);
        // The 30000 ms allows for synthesis before playback runs to its end.
        assertTrue(Device.waitFor(() -> player(baidu) != null
                && shadowOf(player(baidu)).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED, 30000));
        MediaPlayer first = player(baidu);

        // Played again after its end: the finished player goes.
        tap(play);
        // This is asserted without a wait, so the finished player is released on the tap itself,
        // before the new one starts.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(Device.waitFor(() -> shadowOf(player(baidu)).getState() == ShadowMediaPlayer.State.STARTED, 10000));
        MediaPlayer second = player(baidu);

        // Left while it plays: the playback and its counter end.
        textController.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertNull(ReflectionHelpers.getField(baidu, "timer"));
    }

    @Test
    public void advancedTabPlaysAndSavesTheTextToTheMusicFolder() {
        TextActivity text = openText();
        View advanced = tab(text, 1).requireView();
        RecyclerView speakers = advanced.findViewById(R.id.rv_voice);
        // There are eleven speakers. Only the first carries a foreground, the mark of the selected
        // speaker.
        assertEquals(11, speakers.getAdapter().getItemCount());
        assertNotNull(((ImageView) speakers.getChildAt(0).findViewById(R.id.iv_image)).getForeground());
        assertNull(((ImageView) speakers.getChildAt(1).findViewById(R.id.iv_image)).getForeground());
        // The first bar's shown value starts at 5.
        assertEquals("5", ((TextView) advanced.findViewById(R.id.tv_value_1)).getText().toString());

        View play = advanced.findViewById(R.id.iv_start);
        tap(play);
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());

        // Premium while signed out: the sign-in page.
        ((EditText) advanced.findViewById(R.id.et_content)).setText("今天天气很好，我们一起去公园散步吧，好不好呀");
        tap(play);
        assertEquals(UserActivity.class.getName(), nextStarted().getComponent().getClassName());

        PayManager.setUser(true, true, 0, "100");
        tap(play);
        TextView duration = advanced.findViewById(R.id.tv_duration);
        // The duration text fills once playback runs. The next tap stops it and empties the field.
        assertTrue(Device.waitFor(() -> "00:01".contentEquals(duration.getText()), 30000));
        tap(play);
        assertEquals("", duration.getText().toString());

        tap(advanced.findViewById(R.id.btn_commit));
        // The save completes asynchronously and finishes the activity with RESULT_OK.
        assertTrue(Device.waitFor(text::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        String name;
        // The first audio row in MediaStore is read. A trailing slash on RELATIVE_PATH is stripped
        // before it is compared with Music/ plus the app name.
        try (Cursor saved = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.RELATIVE_PATH, MediaStore.Audio.Media.DISPLAY_NAME}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertEquals("Music/" + app.getString(R.string.app_name), saved.getString(0).replaceAll("/$", ""));
            name = saved.getString(1);
            assertTrue(name.endsWith(".wav"));
        }

        // The home screen takes the result: the works tab lists the voice.
        shadowOf(main).receiveResult(textIntent, Activity.RESULT_OK, null);
        tap(main.findViewById(R.id.tv_mine));
        Fragment mine = main.getSupportFragmentManager().getFragments().get(1);
        RecyclerView works = mine.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_data);
        assertTrue(Device.waitFor(() -> works.getChildCount() == 1
                && name.contentEquals(((TextView) works.getChildAt(0).findViewById(R.id.tv_title)).getText()), 10000));
    }

    /** The PCM of the last synthesis, which each synthesis writes anew. */
    private File pcm() {
        // Returns null when the cache holds no .pcm. So deleting the file before a play and
        // finding null after it proves nothing was synthesized.
        File[] found = app.getCacheDir().listFiles((dir, name) -> name.endsWith(".pcm"));
        return found.length == 0 ? null : found[0];
    }

    /**
     * Plays, waits up to 30000 ms for the duration to appear, stops, then returns the bytes of the
     * first .wav in the cache. This assumes the cache holds a single WAV.
     */
    private byte[] playAndStop(View advanced) {
        View play = advanced.findViewById(R.id.iv_start);
        TextView duration = advanced.findViewById(R.id.tv_duration);
        tap(play);
        assertTrue(Device.waitFor(() -> duration.getText().length() > 0, 30000));
        tap(play);
        File[] wav = app.getCacheDir().listFiles((dir, name) -> name.endsWith(".wav"));
        try {
            return Files.readAllBytes(wav[0].toPath());
        } catch (IOException e) {
            // An IOException becomes an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void advancedTabSynthesizesAgainOnlyWhenTextSpeakerOrBarChange() {
        View advanced = tab(openText(), 1).requireView();
        PayManager.setUser(true, true, 0, "100");
        ((EditText) advanced.findViewById(R.id.et_content)).setText("你好，朋友们");
        byte[] first = playAndStop(advanced);
        assertNotNull(pcm());

        // The same text and settings: the last WAV plays again, nothing is synthesized.
        pcm().delete();
        assertTrue(Arrays.equals(first, playAndStop(advanced)));
        assertNull(pcm());

        // Another speaker: a new voice.
        RecyclerView speakers = advanced.findViewById(R.id.rv_voice);
        // Tapping the second speaker moves the foreground mark from the first row to it.
        tap(speakers.getChildAt(1));
        assertNotNull(((ImageView) speakers.getChildAt(1).findViewById(R.id.iv_image)).getForeground());
        assertNull(((ImageView) speakers.getChildAt(0).findViewById(R.id.iv_image)).getForeground());
        byte[] second = playAndStop(advanced);
        assertNotNull(pcm());
        assertFalse(Arrays.equals(first, second));

        // A bar dragged to its end: louder.
        pcm().delete();
        SeekBar volume = advanced.findViewById(R.id.sb_1);
        // A down, a move to the bar's full width and an up, all with one timestamp, drag the thumb
        // to its end. The shown value must then equal getMax.
        long now = SystemClock.uptimeMillis();
        float y = volume.getHeight() / 2f;
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, volume.getWidth(), y, 0));
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, volume.getWidth(), y, 0));
        assertEquals(String.valueOf(volume.getMax()), ((TextView) advanced.findViewById(R.id.tv_value_1)).getText().toString());
        // A changed bar must give different WAV bytes, and the pcm check below shows a new
        // synthesis ran.
        assertFalse(Arrays.equals(second, playAndStop(advanced)));
        assertNotNull(pcm());

        // Another text.
        pcm().delete();
        ((EditText) advanced.findViewById(R.id.et_content)).setText("再见");
        // Only a new pcm is checked, since any new text must be synthesized again.
        playAndStop(advanced);
        assertNotNull(pcm());
    }
}
