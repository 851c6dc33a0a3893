/*
 * Robolectric tests of the consent flow on first start. Agreeing stores the consent, keeps the
 * premium mode and the speech keys from the server config, finishes the splash and opens
 * MainActivity on its home tab. A later start then skips the dialog. Declining twice finishes the
 * splash with no consent stored and no activity started.
 */
package com.draromex.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.draromex.education.activity.Screens.dialogSaying;
import static com.draromex.education.activity.Screens.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.draromex.education.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import host.Device;
import permission.PermissionHelper;
import settings.SettingsStore;
import speech.SpeechConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A shadow of the application, used to read its queue of started activities.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    @Test
    public void agreeingLoadsTheConfigAndOpensTheHomeTab() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog agreement = dialogSaying("请您仔细阅读《用户协议》和《隐私政策》");
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits up to 15 seconds for the start that follows agreeing.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertTrue(SettingsStore.isAgreed());
        // Kept from the server's config: the premium mode and the speech keys.
        assertEquals(1, PermissionHelper.mode);
        assertNotNull(SpeechConfig.appId);

        // A second start remembers the consent and asks nothing.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(dialogSaying("《用户协议》"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // MainActivity is built from the first start's intent, and its home tab button must be
        // selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(com.cynobex.mofabishqi.R.id.tv_home).isSelected());
    }

    @Test
    public void decliningTwiceExits() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        dialogSaying("请您仔细阅读《用户协议》和《隐私政策》").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the second prompt, shown after the first decline, appear before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog second = dialogSaying("您需要同意《用户协议》和《隐私政策》才能使用本应用");
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.get().isFinishing());
        assertFalse(SettingsStore.isAgreed());
        // null means nothing was left in the start queue, so no activity was started after
        // declining.
        assertNull(app.getNextStartedActivity());
    }
}
