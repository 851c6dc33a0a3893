/*
 * Robolectric tests of the update offer MainActivity shows when it starts. The installed
 * versionName is compared with the latest version reported through RetrofitClient, and an
 * AlertDialog is shown only for a newer one. Confirming the offer downloads the package, starts an
 * installer intent for a FileProvider URI and finishes the activity. For an enforced offer,
 * cancelling or a failed download also finishes the app. Each test runs between Device.setUp and
 * Device.tearDown, and RetrofitClient is initialised again whenever the version name or the proxy
 * changes, before the next activity is built.
 */
package com.draromex.education.activity.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draromex.education.activity.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.nio.file.Path;

import api.RetrofitClient;
import host.Device;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * The Robolectric application, which every test uses for the package manager, the content
     * resolver and the cache folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Device.setUp();
        // Runs after Device.setUp, and with the same arguments the tests pass when they initialise
        // the client again.
        RetrofitClient.getInstance().init(app, "", "133");
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /**
     * The offer arrives asynchronously after setup(), so this polls for up to 10000 ms until the
     * latest dialog is an AlertDialog. If none appears, the assertTrue fails the test.
     */
    private static AlertDialog versionDialog() {
        assertTrue(Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the standard message view of an AlertDialog, which holds the
        // version, type and notes text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void confirmingANewerVersionDownloadsItAndOpensTheInstaller() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog offer = versionDialog();
        // The app is 1.0.0 (its manifest), the server's latest 1.0.1.
        assertEquals("新版本：1.0.1\n类型：非强制\n更新内容：修复已知问题，优化播放体验", message(offer));
        // The positive button starts the download; the installer intent is only started once it
        // completes.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent install = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content URI from the app's FileProvider authority, not
        // as a file path.
        assertEquals("com.cynobex.mofabishqi.fileprovider", install.getData().getAuthority());
        // Without the read-grant flag the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reads through the content resolver, so this checks that the URI resolves and that the
        // downloaded bytes equal the stub server's package file byte for byte.
        try (InputStream apk = app.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/apk/app-1.0.1.apk")), apk.readAllBytes());
        }
        assertTrue(main.isFinishing());

        // The progress dialog is the latest dialog, so it is a different one from the offer. By
        // now it has been dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(offer, loading);
        assertFalse(loading.isShowing());
        String progress = Screens.texts(loading.getWindow().getDecorView()).get(0);
        // The pattern accepts any whole percentage, because how far the progress text got depends
        // on timing.
        assertTrue(progress, progress.matches("下载新版本：\\d+%"));
    }

    @Test
    public void onlyANewerVersionIsOffered() {
        // With the installed version equal to the server's latest, no dialog is expected.
        // Device.settle gives the check 2000 ms to finish before asserting that none appeared.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.1";
        RetrofitClient.getInstance().init(app, "", "133");
        Robolectric.buildActivity(MainActivity.class).setup();
        Device.settle(2000);
        assertNull(ShadowDialog.getLatestDialog());

        // Back to 1.0.0, one version below the server, so the same steps now produce an offer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        RetrofitClient.getInstance().init(app, "", "133");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(versionDialog().isShowing());
    }

    @Test
    public void anEnforcedUpdateClosesTheAppWhenCancelledOrWhenItsDownloadFails() {
        // Not enforced: cancel keeps the home screen, and it is offered once per start.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Declining a non-enforced offer, then pausing and resuming, must neither finish the
        // activity nor show the dialog again.
        versionDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        main.pause().resume();
        Device.settle(1000);
        assertFalse(main.get().isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same newer version, enforced: a second server on its own data folder, which the
        // device's network (its proxy) leads the app's requests to.
        ApiServer enforced = ApiServer.start(0, Path.of("src/test/resources/server/enforced"));
        // The current default selector is saved so the finally block can restore it for later
        // tests.
        ProxySelector network = ProxySelector.getDefault();
        // ProxySelector.of sends every connection through the given address, so the app's requests
        // reach the second server.
        ProxySelector.setDefault(ProxySelector.of(enforced.address()));
        try {
            // Initialised after the proxy change, and again in finally after it is restored.
            RetrofitClient.getInstance().init(app, "", "133");
            // Clears the first activity's dialogs, so versionDialog waits for this activity's
            // offer rather than returning an old one.
            ShadowDialog.reset();
            MainActivity cancelled = Robolectric.buildActivity(MainActivity.class).setup().get();
            AlertDialog offer = versionDialog();
            assertTrue(message(offer).contains("类型：强制"));
            offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Runs the work posted by the cancel click before the finishing state is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(cancelled.isFinishing());

            // That folder has no package to download: the download fails.
            ShadowDialog.reset();
            MainActivity failed = Robolectric.buildActivity(MainActivity.class).setup().get();
            versionDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The download fails asynchronously, so this waits up to 10 s for the activity to
            // finish.
            assertTrue(Device.waitFor(failed::isFinishing, 10000));
            assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
            // The failed download must leave no package file behind in the cache folder.
            assertFalse(new File(app.getCacheDir(), "app-1.0.1.apk").exists());
        } finally {
            ProxySelector.setDefault(network);
            enforced.stop();
            RetrofitClient.getInstance().init(app, "", "133");
        }
    }
}
