/*
 * Robolectric tests of the settings screen. They check that the settings icon on the mine tab and
 * the settings screen's rows and icons start the expected activities with the expected page extra.
 * They also check that clearing the cache reports the freed size and empties the cache directory,
 * and that the header follows the sign-in state. tearDown also sets PayManager back to a
 * signed-out user, so a VIP user set by a test does not reach the next one.
 */
package com.draromex.education.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.mine.MineFragment;
import com.draromex.jspagelib.JSAboutActivity;
import com.draromex.jspagelib.JSContractActivity;
import com.draromex.jspagelib.JSFeedbackListActivity;
import com.draromex.userlib.activity.UserActivity;
import com.draromex.userlib.activity.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import host.Device;
import pay.PayManager;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
        PayManager.setUser(false, false, 0, "0");
    }

    /**
     * Clicks, runs the work posted to the main looper, then takes the next started intent. Each
     * call uses up one intent, so every tap must cause exactly one start.
     */
    private static Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.nextStarted();
    }

    private static void assertOpens(Class<?> screen, String page, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // An expected page of null means the intent carries no page extra, because getStringExtra
        // returns null for a missing key.
        assertEquals(page, intent.getStringExtra("page"));
    }

    @Test
    public void theRowsAndIconsOpenTheirScreensAndNoBannerFills() {
        MainActivity main = Screens.startFromSplash();
        main.findViewById(R.id.tv_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only top-level fragments are scanned, and each MineFragment found must open
        // SettingActivity from its own settings icon.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                assertOpens(SettingActivity.class, null, tap(fragment.requireView().findViewById(R.id.iv_setting)));
            }
        }

        // Screens.settings runs a new splash and home screen. The tap above already used up the
        // earlier intent, so nextStarted returns the settings screen's intent.
        SettingActivity settings = Screens.settings().get();
        assertOpens(JSFeedbackListActivity.class, "feedback", tap(settings.findViewById(R.id.tv_feedback)));
        assertOpens(JSContractActivity.class, "privacy", tap(settings.findViewById(R.id.tv_privacy)));
        assertOpens(JSContractActivity.class, "agreement", tap(settings.findViewById(R.id.tv_agreement)));
        assertOpens(JSAboutActivity.class, "about", tap(settings.findViewById(R.id.tv_about)));
        // Signed out, in the server's premium mode: the avatar leads to the sign-in page.
        assertOpens(UserActivity.class, null, tap(settings.findViewById(R.id.iv_header)));
        assertOpens(VipActivity.class, null, tap(settings.findViewById(R.id.iv_vip)));
        // The ad container must have no child views, so no banner was added to it.
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.layout_ad)).getChildCount());
    }

    @Test
    public void clearingTheCacheShowsTheSizeClearedAndEmptiesTheCacheDir() throws Exception {
        File cache = app.getCacheDir();
        // 1024 + 1536 = 2560 bytes, split between the root and a subdirectory. 2560 / 1024 gives
        // the expected "2.50KB", so the count must include nested files and show two decimals.
        Files.write(new File(cache, "a.mp3").toPath(), new byte[1024]);
        new File(cache, "voice").mkdir();
        Files.write(new File(cache, "voice/b.mp3").toPath(), new byte[1536]);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.50KB", ShadowToast.getTextOfLatestToast());
        // An empty listing means the subdirectory itself was removed, not only the files in it.
        assertArrayEquals(new String[0], cache.list());
    }

    @Test
    public void theHeaderShowsTheSignInStateAsTheConfigShowsVip() {
        ActivityController<SettingActivity> settings = Screens.settings();
        TextView header = settings.get().findViewById(R.id.tv_header);
        // Right after the splash the user is signed out: the header and VIP icon are visible and
        // the header shows the sign-in prompt.
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.iv_vip).getVisibility());
        assertEquals("点击头像登录", header.getText().toString());

        // A VIP's expiry date is formatted with a hidden (empty) pattern: it shows as no text.
        PayManager.setUser(true, true, 1767225600L, "1");
        // Pausing and resuming makes the screen show PayManager's new user. The header stays on
        // screen even though its text is empty.
        settings.pause().resume();
        assertEquals("", header.getText().toString());
        assertTrue(header.isShown());
    }
}
