/*
 * Robolectric tests for the voice-pack detail screen, reached by tapping a tile on the home grid.
 * They cover playing one voice at a time, collecting a voice into the database and passing the
 * result back, sharing a downloaded copy through the FileProvider, and the errors from a failed
 * download or a withdrawn voice. Each test first calls openFromHome, which fills the main, detail
 * and voices fields that the helpers and assertions then read. The activity's private player field
 * is read by reflection, so the tests can follow each MediaPlayer the screen creates, swaps and
 * drops.
 */
package com.draromex.education.activity.other;

import static com.draromex.education.activity.Screens.fragment;
import static com.draromex.education.activity.Screens.icon;
import static com.draromex.education.activity.Screens.nextStarted;
import static com.draromex.education.activity.Screens.open;
import static com.draromex.education.activity.Screens.row;
import static com.draromex.education.activity.Screens.startMain;
import static com.draromex.education.activity.Screens.tap;
import static com.draromex.education.activity.Screens.toastShown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.mine.CollectFragment;
import com.draromex.education.db.VoiceData;
import com.draromex.utillib.adapter.LAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import app.db.DatabaseHolder;
import app.db.VoiceDataDao;
import host.Device;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * These fields are null until openFromHome sets them. collectThenUncollect replaces detail and
     * voices when it reopens the pack.
     */
    private MainActivity main;
    private DetailActivity detail;
    private RecyclerView voices;

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /** Opens the voice pack at position of the home grid. */
    private void openFromHome(int position) {
        main = startMain();
        RecyclerView grid = main.findViewById(R.id.rv_tui);
        row(grid, position, position + 1).performClick();
        // The click only records a started intent. The detail activity is built from that intent
        // by open, so assertions run on a real DetailActivity.
        detail = open(DetailActivity.class, nextStarted());
        voices = detail.findViewById(R.id.rv_voice);
    }

    /**
     * Reads the activity's private field named player by reflection, so renaming that field breaks
     * every playback assertion. It is null when nothing plays, as the check after tapping the
     * playing row shows.
     */
    private MediaPlayer player() {
        return ReflectionHelpers.getField(detail, "player");
    }

    /**
     * Both conditions must hold within 15000 ms. The null check matters because the field may
     * still be empty when the condition is first tested, and shadowOf needs a player.
     */
    private boolean playerIn(ShadowMediaPlayer.State state) {
        return Device.waitFor(() -> player() != null && shadowOf(player()).getState() == state, 15000);
    }

    @Test
    public void listsTheVoicesAndPlaysOneAtATime() {
        openFromHome(0);
        assertEquals("魔性笑声 1：你好呀", ((TextView) row(voices, 0, 3).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("共3条语音", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());

        tap(voices, 0, R.id.iv_play);
        assertTrue(playerIn(ShadowMediaPlayer.State.STARTED));
        assertEquals(R.mipmap.main_mine_item_voice_pause, icon(voices, 0, R.id.iv_play));
        MediaPlayer first = player();

        // Another row: the first stops and gets its play icon back, the new one plays.
        tap(voices, 1, R.id.iv_play);
        // The test first waits for a different instance. Otherwise playerIn could pass on the old
        // player, which was itself in STARTED.
        assertTrue(Device.waitFor(() -> player() != first && player() != null, 15000));
        assertTrue(playerIn(ShadowMediaPlayer.State.STARTED));
        // END is the shadow's state after release, so the first player was released and not only
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.mipmap.main_mine_item_voice_play, icon(voices, 0, R.id.iv_play));
        assertEquals(R.mipmap.main_mine_item_voice_pause, icon(voices, 1, R.id.iv_play));
        // The playing row again: it stops.
        tap(voices, 1, R.id.iv_play);
        // This is asserted without a wait, so stopping the playing row clears the field at once.
        assertNull(player());
        assertEquals(R.mipmap.main_mine_item_voice_play, icon(voices, 1, R.id.iv_play));

        // Played again, the voice comes from the proxy's cached file and gets its icon back at its end.
        tap(voices, 0, R.id.iv_play);
        // The shadow plays to completion. The icon assertion below then shows that completion
        // alone, with no tap, restores the play icon.
        assertTrue(playerIn(ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        // The path is read from the private dataSource field of the shadow's data source object.
        // It must contain video-cache and name an existing file.
        String source = ReflectionHelpers.getField(shadowOf(player()).getDataSource(), "dataSource");
        assertTrue(source, source.contains("video-cache") && new File(source).isFile());
        assertEquals(R.mipmap.main_mine_item_voice_play, icon(voices, 0, R.id.iv_play));

        // Played again after its end: the finished player goes.
        MediaPlayer done = player();
        tap(voices, 0, R.id.iv_play);
        assertTrue(playerIn(ShadowMediaPlayer.State.STARTED));
        // The completed player is only released when the next play starts, not when it finishes.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(done).getState());
        // The new player is in STARTED, so this tap stops it and the field is cleared.
        tap(voices, 0, R.id.iv_play);
        assertNull(player());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void collectThenUncollect() {
        openFromHome(0);
        // The DAO reads the database the screen writes, so a row under the voice id 1002 proves
        // the collect was stored.
        VoiceDataDao dao = DatabaseHolder.getInstance().getDatabase().voiceDao();
        tap(voices, 1, R.id.iv_collect);
        assertEquals(R.mipmap.main_mine_item_voice_collect_checked, icon(voices, 1, R.id.iv_collect));
        assertEquals("魔性笑声 2：哈哈哈哈", dao.query("1002").title);
        // The first collect already sets RESULT_OK, which is what tells the caller to refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        tap(voices, 1, R.id.iv_collect);
        assertEquals(R.mipmap.main_mine_item_voice_collect_normal, icon(voices, 1, R.id.iv_collect));
        // Uncollecting deletes the row, and query gives null for an id it does not hold.
        assertNull(dao.query("1002"));

        // Collected again, the pack shows it when reopened, and the result reloads the collection tab.
        tap(voices, 1, R.id.iv_collect);
        // The home screen gets the result with the detail's intent, as if it had launched the
        // detail for a result. Its collection tab then reloads, which is why the count is awaited
        // below.
        shadowOf(main).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        LAdapter<VoiceData> collects = (LAdapter<VoiceData>) ((RecyclerView) fragment(main, CollectFragment.class).requireView()
                .findViewById(R.id.rv_data)).getAdapter();
        assertTrue(Device.waitFor(() -> collects.getItemCount() == 1, 15000));
        assertEquals("1002", collects.getItem(0).id);
        // The same intent builds a new activity. That activity must read the collected state back:
        // row 1 checked, row 0 not.
        detail = open(DetailActivity.class, detail.getIntent());
        voices = detail.findViewById(R.id.rv_voice);
        assertEquals(R.mipmap.main_mine_item_voice_collect_checked, icon(voices, 1, R.id.iv_collect));
        assertEquals(R.mipmap.main_mine_item_voice_collect_normal, icon(voices, 0, R.id.iv_collect));
    }

    @Test
    public void sharesADownloadedCopyAndReusesItAfter() throws Exception {
        openFromHome(0);
        tap(voices, 0, R.id.iv_share);
        // The share goes through a chooser that wraps an ACTION_SEND intent. Its EXTRA_STREAM is a
        // content URI under the app's fileprovider authority, with the copy named after the link's
        // file.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.cynobex.mofabishqi.fileprovider/files/a1.mp3", uri.toString());
        // Reading through the ContentResolver checks that the provider serves the file. The bytes
        // must equal the stub server's a1.mp3.
        try (InputStream in = detail.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/audio/a1.mp3")), in.readAllBytes());
        }

        // A second share finds the copy and downloads nothing.
        File copy = new File(detail.getFilesDir(), "a1.mp3");
        // The copy is marked with modified time 1000. A second download would rewrite the file and
        // change that time, so a surviving 1000 proves the copy was reused.
        assertTrue(copy.setLastModified(1000));
        tap(voices, 0, R.id.iv_share);
        assertEquals(uri, nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1000, copy.lastModified());

        // A link without a query names its copy as well.
        tap(voices, 2, R.id.iv_share);
        assertEquals("content://com.cynobex.mofabishqi.fileprovider/files/a3.mp3",
                nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void aFailedDownloadSharesNothing() {
        openFromHome(0);
        // A folder where the copy goes: the download cannot be kept.
        assertTrue(new File(detail.getFilesDir(), "a1.mp3").mkdirs());
        tap(voices, 0, R.id.iv_share);
        // A copy that cannot be written is reported with the same toast as a network error.
        assertTrue(toastShown("网络连接错误，请重试！"));
        // The condition is never true, so this only lets 200 ms pass before the latest dialog is
        // checked as closed.
        Device.waitFor(() -> false, 200);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No chooser or other activity is started after the failure.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWithdrawnVoiceGetsTheServersMessage() {
        // Position 5 of the home grid opens a pack of four voices, and its fourth row is a
        // withdrawn voice.
        openFromHome(5);
        assertEquals("甜蜜告白 4：已下架", ((TextView) row(voices, 3, 4).findViewById(R.id.tv_title)).getText().toString());
        tap(voices, 3, R.id.iv_play);
        // The toast carries the server's message. No player is created and the row keeps its play
        // icon.
        assertTrue(toastShown("语音不存在"));
        assertNull(player());
        assertEquals(R.mipmap.main_mine_item_voice_play, icon(voices, 3, R.id.iv_play));
    }
}
