/*
 * Runs the launch sequence: it waits for the user to accept the agreement and for a network
 * connection, loads remote configuration, initialises the SDK and payment layer, optionally shows
 * a splash ad, and then opens MainActivity. onCreate registers a connectivity receiver before
 * calling checkAgreement. If the device is offline when the user agrees, init starts later, when a
 * connectivity broadcast finds the network up. The initStarted flag, shared by the receiver,
 * checkNetworkAndInit and init, stops the sequence from running twice. A failure in the
 * configuration step finishes the activity instead of continuing.
 */
package com.draromex.education.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import analytics.AnalyticsHelper;

import com.google.gson.JsonObject;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.SplashActivityBinding;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.jspagelib.JSContractActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.AgreementDialog;
import com.draromex.utillib.dialog.OnDisagreeDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import pay.PayManager;

import app.util.FileUtils;

import settings.SettingsStore;

import speech.SpeechConfig;

import permission.PermissionHelper;

import ad.AdManager;

import config.AppConfig;

import sdk.SdkInitializer;

import api.RetrofitClient;

public class SplashActivity extends BaseActivity {

    /**
     * 网络状态变化的广播接收器。
     * 网络变为可用且用户已同意协议时，若尚未开始初始化，则开始初始化。
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FileUtils.isNetworkConnected(SplashActivity.this)) {
                if (!SettingsStore.isAgreed()) {
                    return;
                }
                if (initStarted) {
                    return;
                }
                showToast("网络可用，正在初始化！");
                init();
            }
        }
    };

    private SplashActivityBinding binding;

    /**
     * 判断是否已经启动了初始化流程。
     * 该变量用于防止重复启动初始化操作。
     * 初始值为false，表示初始化尚未开始。
     */
    private boolean initStarted;

    /**
     * 检查用户是否已同意协议
     *
     * 如果用户未同意协议，则显示一个协议对话框，供用户选择是否同意
     * 如果用户同意，将设置已同意标志，并检查网络并初始化
     * 如果用户不同意，将显示一个用户不同意后的对话框，提供退出或同意选项
     */
    private void checkAgreement() {
        // 如果用户未同意协议，则显示协议对话框
        if (!SettingsStore.isAgreed()) {
            // 创建并显示协议对话框
            new AgreementDialog(this, new AgreementDialog.AgreementListener() {
                // 用户同意协议时的回调方法
                @Override
                public void onAgree() {
                    // 设置已同意标志
                    SettingsStore.setAgreed(true);
                    // 同意后检查网络并初始化
                    checkNetworkAndInit();
                }

                // 用户不同意协议时的回调方法
                @Override
                public void onDisagree() {
                    // 创建并显示用户不同意后的对话框
                    new OnDisagreeDialog(SplashActivity.this, new OnDisagreeDialog.DisagreeListener() {
                        // 用户同意协议时的回调方法
                        @Override
                        public void onAgree() {
                            // 设置已同意标志
                            SettingsStore.setAgreed(true);
                            // 同意后检查网络并初始化
                            checkNetworkAndInit();
                        }

                        // 用户退出时的回调方法
                        @Override
                        public void onExit() {
                            // 关闭当前活动
                            finish();
                        }

                        // 用户点击协议按钮时的回调方法
                        @Override
                        public void onTermsClick() {
                            // 打开协议页面
                            JSContractActivity.startAgreement(SplashActivity.this);
                        }

                        // 用户点击隐私按钮时的回调方法
                        @Override
                        public void onPrivacyClick() {
                            // 打开隐私页面
                            JSContractActivity.startPrivacy(SplashActivity.this);
                        }
                    }).show();
                }

                // 用户点击协议按钮时的回调方法
                @Override
                public void onTermsClick() {
                    // 打开协议页面
                    JSContractActivity.startAgreement(SplashActivity.this);
                }

                // 用户点击隐私按钮时的回调方法
                @Override
                public void onPrivacyClick() {
                    // 打开隐私页面
                    JSContractActivity.startPrivacy(SplashActivity.this);
                }
            }).show();
        } else {
            // 已同意协议，直接检查网络并初始化
            checkNetworkAndInit();
        }
    }

    /**
     * 检查网络状态并初始化操作
     * 如果已经初始化操作开始，则直接返回，不再重复操作
     * 如果网络连接可用，则执行初始化操作；如果网络不可用，则提示用户连接网络
     */
    private void checkNetworkAndInit() {
        // 避免重复初始化
        if (initStarted) {
            return;
        }
        // 根据网络连接状态进行操作
        if (FileUtils.isNetworkConnected(this)) {
            // 网络可用，执行初始化
            init();
        } else {
            // 网络不可用，提示用户连接网络
            showToast("网络不可用，请先连接网络！");
        }
    }


    /**
     * 跳转到主界面
     *
     * 此方法用于启动主界面活动，并将当前活动结束，以避免用户返回到启动界面
     */
    private void goToMain() {
        // 启动主界面活动
        startActivity(new Intent(this, MainActivity.class));
        // 结束当前活动，防止用户返回
        finish();
    }


    private void init() {
        // The flag is set first, before any asynchronous work, so a connectivity broadcast that
        // arrives while the config request is in flight cannot start a second run. Nothing in this
        // class resets it to false.
        initStarted = true;
        AnalyticsHelper.init(this);
        RetrofitClient.getInstance().init(SplashActivity.this, "", "133");
        // AppConfig.load reports through onResult. A null result, a code other than 200, or a
        // status other than 1 each end in finish(), so the activity closes without reaching
        // MainActivity.
        AppConfig.load(new AppConfig.ConfigCallback() {
            @Override
            public void onResult(JsonObject ret) {
                if (ret != null) {
                    if (ret.get("code").getAsInt() == 200) {
                        // The response is read as data.index_parm. Its fields are copied into
                        // PermissionHelper.mode and the static SpeechConfig values before the
                        // status check, so they are set even when status then finishes the
                        // activity. A missing key makes Gson's get return null, and the following
                        // getAs call then throws.
                        JsonObject data = ret.get("data").getAsJsonObject();
                        JsonObject indexParams = data.get("index_parm").getAsJsonObject();
                        PermissionHelper.mode = indexParams.get("").getAsInt();
                        SpeechConfig.appId = indexParams.get("app_id").getAsString();
                        SpeechConfig.apiKey = indexParams.get("api_key").getAsString();
                        SpeechConfig.secretKey = indexParams.get("secret_key").getAsString();
                        int status = data.get("status").getAsInt();
                        if (status != 1) {
                            finish();
                            return;
                        }
                        // The SDK and PayManager are initialised only after a valid status.
                        // Navigation continues from PayManager's onReady callback.
                        SdkInitializer.getInstance().init(SplashActivity.this);
                        PayManager.init(SplashActivity.this, "", new PayManager.PayListener() {
                            @Override
                            public void onReady() {
                                // adMode 1 loads ads and routes through the splash ad; any other
                                // value goes straight to MainActivity.
                                if (AppConfig.adMode == 1) {
                                    getString(R.string.market_name).equals("");
                                    AdManager.getInstance().loadAd(SplashActivity.this, null, new AdManager.AdLoadListener() {
                                        @Override
                                        public void onSuccess() {
                                            // After a successful load, setSplashEnabled(false) is
                                            // called, interstitial and splash ads are preloaded,
                                            // and the splash is shown inside binding.layoutAd.
                                            // Closing the splash opens MainActivity. Skipping it
                                            // shows a full-screen ad and does not navigate.
                                            AdManager.getInstance().setSplashEnabled(false);
                                            AdManager.getInstance().preloadInterstitial();
                                            AdManager.getInstance().preloadSplash();
                                            AdManager.getInstance().showSplash(SplashActivity.this, binding.layoutAd, new AdManager.SplashAdListener() {
                                                @Override
                                                public void onAdSkip() {
                                                    AdManager.getInstance().showFullScreenAd(SplashActivity.this, 1);
                                                }

                                                @Override
                                                public void onAdClose() {
                                                    goToMain();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError() {
                                            goToMain();
                                        }
                                    });
                                } else {
                                    goToMain();
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Subscriptions from the payment and config calls are kept in the
                                // inherited compositeDisposable.
                                compositeDisposable.add(d);
                            }
                        });
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // On API 33 and higher, registerReceiver is called with an explicit exported flag; earlier
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }

        // The receiver is registered before the agreement check. A connection that appears while
        // the dialog is open, or after the no-network toast, can then still trigger init.
        checkAgreement();
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate. Removing the ad container's children drops
        // any splash ad views before the activity goes away.
        unregisterReceiver(networkReceiver);
        binding.layoutAd.removeAllViews();
        super.onDestroy();
    }
}
