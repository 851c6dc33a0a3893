/*
 * Builds a sign-in page in code and signs in through WeChat. Tapping the button sends a WeChat
 * auth request. The answer arrives as a broadcast, caught by a receiver that exists only between
 * onCreate and onDestroy. On success, its "code" goes to PayManager.refreshUserInfo, and the label
 * is redrawn from PayManager's login and membership state.
 */
package com.draromex.userlib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.FileUtils;
import config.AppConfig;
import io.reactivex.rxjava3.disposables.Disposable;
import pay.PayManager;

/**
 * The sign-in page: shows who is signed in and signs in through WeChat. WXEntryActivity relays
 * WeChat's answer as a broadcast, which this page turns into a sign-in with the account service.
 */
public class UserActivity extends BaseActivity {
    /**
     * Both actions are package-private so the relaying activity can send them. The receiver treats
     * any action other than the OK one as a failure.
     */
    static final String ACTION_SIGN_IN_OK = "com.cynobex.mofabishqi.util.UserAction.ACTION_WX_SIGN_IN_OK";
    static final String ACTION_SIGN_IN_ERROR = "com.cynobex.mofabishqi.util.UserAction.ACTION_WX_SIGN_IN_ERROR";

    private MaterialTextView tvState;

    private final BroadcastReceiver signInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the OK action starts a refresh; the error action falls to the failure toast.
            if (ACTION_SIGN_IN_OK.equals(intent.getAction())) {
                // onSuccess checks isLogin again, because a finished refresh may still leave the
                // user signed out.
                PayManager.refreshUserInfo(UserActivity.this, intent.getStringExtra("code"), new PayManager.PayListener() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The request's subscription joins the page's compositeDisposable rather
                        // than being dropped.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess() {
                        showState();
                        showToast(PayManager.isLogin() ? "登录成功！" : "登录失败，请重试！");
                    }
                });
            } else {
                showToast("微信登录失败！");
            }
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle("登录");
        layout.addView(toolbar);
        tvState = new MaterialTextView(this);
        layout.addView(tvState);
        MaterialButton btnSignIn = new MaterialButton(this);
        btnSignIn.setText("微信登录");
        btnSignIn.setOnClickListener(v -> signIn());
        layout.addView(btnSignIn);
        setContentView(layout);
        fitStatusBar(toolbar);
        setSupportActionBar(toolbar);

        IntentFilter filter = new IntentFilter(ACTION_SIGN_IN_OK);
        filter.addAction(ACTION_SIGN_IN_ERROR);
        // From Android 13 an export flag can be passed. RECEIVER_NOT_EXPORTED keeps broadcasts
        // sent by other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(signInReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(signInReceiver, filter);
        }
        // Shows the stored state at once, before any sign-in happens.
        showState();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver never outlives the page.
        unregisterReceiver(signInReceiver);
        super.onDestroy();
    }

    private void showState() {
        if (!PayManager.isLogin()) {
            tvState.setText("未登录");
        } else if (PayManager.isVip()) {
            // expireTime is in seconds and is scaled to milliseconds. The 1000L makes the product
            // long: for example, 1700000000 × 1000 would overflow an int.
            tvState.setText("会员到期：" + FileUtils.formatDate(PayManager.expireTime * 1000L, "yyyy-MM-dd"));
        } else {
            tvState.setText("已登录");
        }
    }

    private void signIn() {
        // The API is created and registered again on every tap, so no WeChat state is kept between
        // taps.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        wxApi.registerApp(AppConfig.wxAppId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "sign_in";
        // sendReq returns false when the request cannot be handed to WeChat, which the toast
        // reports as WeChat not being installed.
        if (!wxApi.sendReq(req)) {
            showToast("请先安装微信！");
        }
    }
}
