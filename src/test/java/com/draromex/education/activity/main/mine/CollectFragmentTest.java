/*
 * Tests the collection tab of the mine screen, which lists VoiceData rows stored in the database.
 * Rows are listed newest date first. A play button toggles a MediaPlayer that the fragment keeps
 * in its mediaPlayer field, read here by reflection. Uncollecting a row stops its playback and
 * deletes the row and its database entry. Sharing downloads the voice into the files folder and
 * starts a chooser whose send intent carries a FileProvider URI. A second test checks that a share
 * download finishing after the screen is destroyed starts nothing.
 */
package com.draromex.education.activity.main.mine;

import static com.draromex.education.activity.Screens.fragment;
import static com.draromex.education.activity.Screens.icon;
import static com.draromex.education.activity.Screens.mainController;
import static com.draromex.education.activity.Screens.nextStarted;
import static com.draromex.education.activity.Screens.row;
import static com.draromex.education.activity.Screens.startMain;
import static com.draromex.education.activity.Screens.tap;
import static com.draromex.education.activity.Screens.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.db.VoiceData;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.db.DatabaseHolder;
import app.db.VoiceDataDao;
import host.Device;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {
    /**
     * Set in each test once the fragment exists, so player() can read its field.
     */
    private CollectFragment collect;

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /**
     * Only the id, title and date are filled in; the date alone decides the list order.
     */
    private static VoiceData voice(String id, String title, long date) {
        VoiceData data = new VoiceData(id);
        data.title = title;
        data.date = date;
        return data;
    }

    /**
     * Reads the fragment's private player. The asserts below rely on it being null whenever
     * nothing plays.
     */
    private MediaPlayer player() {
        return ReflectionHelpers.getField(collect, "mediaPlayer");
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position, position + 1).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listsPlaysUncollectsAndSharesTheCollection() {
        VoiceDataDao dao = DatabaseHolder.getInstance().getDatabase().voiceDao();
        // Dates 3000, 2000, 1000 and 500 give the order 1010, 9999, 1001, 1003, which the asserts
        // below check.
        dao.insert(voice("1001", "魔性笑声 1：你好呀", 1000), voice("1010", "开黑喊话 1：哈哈哈哈", 3000),
                voice("9999", "已下架的语音", 2000), voice("1003", "魔性笑声 3：加油加油", 500));
        MainActivity main = startMain();
        main.findViewById(R.id.tv_mine).performClick();
        ((TabLayout) fragment(main, MineFragment.class).requireView().findViewById(R.id.tl_type)).getTabAt(1).select();
        // Idling lets the tab switch attach CollectFragment before fragment() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        collect = fragment(main, CollectFragment.class);
        RecyclerView list = collect.requireView().findViewById(R.id.rv_data);
        // Newest first.
        assertEquals("开黑喊话 1：哈哈哈哈", title(list, 0));
        assertEquals("已下架的语音", title(list, 1));
        assertEquals("魔性笑声 1：你好呀", title(list, 2));
        assertEquals("魔性笑声 3：加油加油", title(list, 3));

        // One the server no longer has: its message, nothing plays.
        tap(list, 1, R.id.iv_play);
        assertTrue(toastShown("语音不存在"));
        assertNull(player());
        assertEquals(R.mipmap.main_mine_item_voice_play, icon(list, 1, R.id.iv_play));

        tap(list, 0, R.id.iv_play);
        // Loading the voice is asynchronous, so this waits up to 15 s for the STARTED state.
        assertTrue(Device.waitFor(() -> player() != null && shadowOf(player()).getState() == ShadowMediaPlayer.State.STARTED, 15000));
        assertEquals(R.mipmap.main_mine_item_voice_pause, icon(list, 0, R.id.iv_play));
        // A second tap on the playing row stops it and drops the player, which resets the icon.
        tap(list, 0, R.id.iv_play);
        assertNull(player());
        assertEquals(R.mipmap.main_mine_item_voice_play, icon(list, 0, R.id.iv_play));

        // Played to its end, then again: the finished player goes.
        tap(list, 0, R.id.iv_play);
        assertTrue(Device.waitFor(() -> player() != null && shadowOf(player()).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED, 15000));
        // Kept so the test can check that the next tap releases this completed player (END) and
        // does not reuse it.
        MediaPlayer done = player();
        tap(list, 0, R.id.iv_play);
        assertTrue(Device.waitFor(() -> player() != done, 15000));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(done).getState());
        tap(list, 0, R.id.iv_play);
        assertNull(player());

        // Uncollecting the playing row stops it and removes the row and the stored voice.
        tap(list, 2, R.id.iv_play);
        assertTrue(Device.waitFor(() -> player() != null, 15000));
        tap(list, 2, R.id.iv_collect);
        assertNull(player());
        assertTrue(Device.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertNull(dao.query("1001"));
        assertEquals(3, dao.query().size());

        // Uncollecting a row above the playing one: the playing row keeps its mark as it moves up.
        tap(list, 2, R.id.iv_play);
        assertTrue(Device.waitFor(() -> player() != null && shadowOf(player()).getState() == ShadowMediaPlayer.State.STARTED, 15000));
        tap(list, 1, R.id.iv_collect);
        assertTrue(Device.waitFor(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertEquals(R.mipmap.main_mine_item_voice_pause, icon(list, 1, R.id.iv_play));
        tap(list, 1, R.id.iv_play);
        assertNull(player());

        // Row 0 is 1010. The chooser's EXTRA_INTENT holds the send intent, and its stream names
        // the copy written to the files folder, checked here by its size.
        tap(list, 0, R.id.iv_share);
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://com.cynobex.mofabishqi.fileprovider/files/a2.mp3", send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(7123, new File(main.getFilesDir(), "a2.mp3").length());
        // A link without a query names its copy as well.
        tap(list, 1, R.id.iv_share);
        assertEquals("content://com.cynobex.mofabishqi.fileprovider/files/a3.mp3",
                nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void aShareDownloadEndingAfterTheScreenHasGoneDoesNothing() throws Exception {
        DatabaseHolder.getInstance().getDatabase().voiceDao().insert(voice("1010", "开黑喊话 1：哈哈哈哈", 3000));
        // A controller is used, not just the activity, so the test can destroy the screen later.
        ActivityController<MainActivity> controller = mainController();
        MainActivity main = controller.get();
        main.findViewById(R.id.tv_mine).performClick();
        ((TabLayout) fragment(main, MineFragment.class).requireView().findViewById(R.id.tl_type)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        collect = fragment(main, CollectFragment.class);
        RecyclerView list = collect.requireView().findViewById(R.id.rv_data);
        tap(list, 0, R.id.iv_share);
        // The main looper runs one task at a time until the download starts, and no further: its
        // end waits there.
        File copy = new File(main.getFilesDir(), "a2.mp3");
        while (!downloading() && !copy.exists()) {
            // Runs only one queued main-looper task per pass, so the looper is never drained and
            // the download's result posts are not run early.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
        // Waits, without touching the looper, for the download thread to end. Whatever it posted
        // stays queued.
        while (downloading()) {
            Thread.sleep(1);
        }
        assertTrue(copy.exists());

        // Destroying first and only then idling delivers the queued download result to a destroyed
        // screen, which must start no activity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Detects the download by looking for a live thread named "download" among all threads.
     */
    private static boolean downloading() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().equals("download"));
    }
}
