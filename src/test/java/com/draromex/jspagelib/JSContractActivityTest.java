/*
 * Checks that the agreement and privacy links in the splash screen's dialogs, and the about and
 * feedback rows of the settings screen, each open a JSContractActivity that shows a title and
 * loads the matching server page. tapLink clicks the link inside a dialog's text and returns the
 * intent Screens.nextStarted reports. assertShows builds the activity that intent names, reads its
 * title and its WebView's last loaded URL, then fetches that URL. Device.setUp starts the app's
 * API server and Device.tearDown waits for background work, so both bracket every test.
 */
package com.draromex.jspagelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynobex.mofabishqi.R;
import com.draromex.education.activity.Screens;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import host.Device;

@RunWith(RobolectricTestRunner.class)
public class JSContractActivityTest {

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /** Opens the screen the intent names: it shows the title and loads the server's page of that name. */
    private static void assertShows(String title, String name, Intent intent) throws Exception {
        // The class is loaded by name and narrowed with asSubclass, so an intent naming any other
        // activity fails here with ClassCastException. setup() takes the activity through create,
        // start and resume, so onCreate has asked the WebView for its page before the checks.
        JSContractActivity page = (JSContractActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(JSContractActivity.class), intent).setup().get();
        // The content's first child is taken as a ViewGroup whose child 0 holds the title and
        // child 1 the WebView. Reordering that layout breaks the casts and lookups below.
        ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(Screens.texts(layout.getChildAt(0)).contains(title));
        String url = shadowOf((WebView) layout.getChildAt(1)).getLastLoadedUrl();
        // The URL must equal server_url followed by "page/" and the name, for example
        // "page/privacy". Only the last loaded URL is compared.
        assertEquals(page.getString(R.string.server_url) + "page/" + name, url);
        // The page is fetched through the JVM's own URL stack. This proves the server that
        // Device.setUp started answers on the port given in server_url and returns an HTML
        // document.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("<!DOCTYPE html>"));
        }
    }

    /** Taps the link of the given title in the dialog's text. */
    private static Intent tapLink(AlertDialog dialog, String title) {
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // The span is looked up over the title's own characters. With both 《用户协议》 and 《隐私政策》 in
        // one text, each tap reaches its own link, and index 0 takes the first span found there.
        int at = text.toString().indexOf(title);
        text.getSpans(at, at + title.length(), ClickableSpan.class)[0].onClick(message);
        return Screens.nextStarted();
    }

    @Test
    public void theSplashLinksAndTheSettingsRowsShowTheServersPages() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog agreement = Screens.dialogSaying("请您仔细阅读");
        assertShows("用户协议", "agreement", tapLink(agreement, "《用户协议》"));
        assertShows("隐私政策", "privacy", tapLink(agreement, "《隐私政策》"));
        // Declining the agreement is expected to bring up a second dialog with the same two links.
        // Idling the main looper lets that dialog show before Screens.dialogSaying looks for it.
        agreement.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog reminder = Screens.dialogSaying("才能使用本应用");
        assertShows("用户协议", "agreement", tapLink(reminder, "《用户协议》"));
        assertShows("隐私政策", "privacy", tapLink(reminder, "《隐私政策》"));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_about).performClick();
        assertShows("关于我们", "about", Screens.nextStarted());
        settings.findViewById(R.id.tv_feedback).performClick();
        assertShows("意见反馈", "feedback", Screens.nextStarted());
    }
}
