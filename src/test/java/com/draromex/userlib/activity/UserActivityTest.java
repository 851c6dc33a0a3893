/*
 * Checks the app's WeChat sign-in and share flows on a device without WeChat. answer() packs a
 * BaseResp into a Bundle, adds the extras the WeChat SDK checks, and starts WXEntryActivity with
 * them. It then idles the main looper and requires the entry activity to have finished. signIn and
 * share build the two kinds of response. The tests read the resulting toasts, and the broadcasts
 * the entry activity sent, through the application's shadow.
 */
package com.draromex.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.wxapi.WXEntryActivity;
import com.draromex.education.activity.Screens;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import host.Device;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    /**
     * Prefix of the actions the entry activity broadcasts. For example, ACTIONS +
     * "ACTION_SHARE_WX" gives "com.cynobex.mofabishqi.util.UserAction.ACTION_SHARE_WX".
     */
    private static final String ACTIONS = "com.cynobex.mofabishqi.util.UserAction.";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /** WeChat's answer as WeChat hands it to the app's WXEntryActivity (token and checksum as its SDK checks them). */
    private WXEntryActivity answer(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        // The checksum is computed by the SDK's own b.a from content, 1 and "com.tencent.mm", the
        // same values as the three extras before it. All four must change together or the response
        // is rejected.
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, 1, "com.tencent.mm"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Requiring isFinishing shows the entry activity handled the answer and closed itself. The
        // looper idle before it lets any work it posted run first.
        assertTrue(entry.isFinishing());
        return entry;
    }

    private static SendAuth.Resp signIn(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // This code comes back as the "code" extra of the first broadcast in the sign-in test.
        resp.code = "wx-code";
        resp.state = "sign_in";
        return resp;
    }

    private static SendMessageToWX.Resp share(int errCode, String transaction) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = transaction;
        return resp;
    }

    @Test
    public void signingInAsksWeChatAndShowsItsAnswer() {
        // Tapping the header only records the started intent. The test then builds UserActivity
        // from that intent itself, since Robolectric does not launch started activities.
        Screens.settings().get().findViewById(R.id.iv_header).performClick();
        UserActivity user = Robolectric.buildActivity(UserActivity.class, Screens.nextStarted()).setup().get();
        List<String> texts = Screens.texts(user.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains("未登录"));

        // The served WeChat SDK finds no WeChat on this device.
        Screens.find(user.findViewById(android.R.id.content), "微信登录").performClick();
        assertEquals("请先安装微信！", ShadowToast.getTextOfLatestToast());

        // WeChat's answers reach the page through WXEntryActivity; the sign-in service stays signed out.
        answer(signIn(BaseResp.ErrCode.ERR_OK));
        // get(0) relies on this being the first broadcast of the test. The failure toast and the
        // unchanged 未登录 text show the code was passed on while the user stays signed out.
        assertEquals("wx-code", shadowOf(app).getBroadcastIntents().get(0).getStringExtra("code"));
        assertEquals("登录失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(user.findViewById(android.R.id.content)).contains("未登录"));
        // A cancelled answer yields a different toast from the failed server sign-in above.
        answer(signIn(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("微信登录失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAnswersAreRelayedAsBroadcasts() {
        // The transaction picks the action: "transaction_share_wx" gives ACTION_SHARE_WX and
        // "transaction_share_peng" gives ACTION_SHARE_PENG. A non-OK errCode gives
        // ACTION_SHARE_ERROR whatever the transaction.
        answer(share(BaseResp.ErrCode.ERR_OK, "transaction_share_wx"));
        answer(share(BaseResp.ErrCode.ERR_OK, "transaction_share_peng"));
        answer(share(BaseResp.ErrCode.ERR_SENT_FAILED, "transaction_share_wx"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Exactly one broadcast per answer, in the order the answers were given.
        assertEquals(3, sent.size());
        assertEquals(ACTIONS + "ACTION_SHARE_WX", sent.get(0).getAction());
        assertEquals(ACTIONS + "ACTION_SHARE_PENG", sent.get(1).getAction());
        assertEquals(ACTIONS + "ACTION_SHARE_ERROR", sent.get(2).getAction());
        // The error broadcast carries the app's own package, so only the app's receivers can get
        // it.
        assertEquals(app.getPackageName(), sent.get(2).getPackage());
    }
}
