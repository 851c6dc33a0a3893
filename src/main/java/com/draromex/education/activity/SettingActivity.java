/*
 * Shows the settings screen: a toolbar with back navigation, rows that open the feedback, privacy,
 * agreement and about pages, a cache-clear action, an avatar and VIP icon, and a banner ad.
 * onCreate inflates the binding, wires every click handler and starts the banner load. The loaded
 * ad object comes back through setAdView and is released in onDestroy. onResume refreshes the
 * header each time the screen returns to the foreground, so login or VIP changes made on other
 * screens show up.
 */
package com.draromex.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cynobex.mofabishqi.databinding.SettingActivityBinding;
import com.draromex.education.activity.main.mine.MineFragment;
import com.draromex.jspagelib.JSAboutActivity;
import com.draromex.jspagelib.JSContractActivity;
import com.draromex.jspagelib.JSFeedbackListActivity;
import com.draromex.userlib.activity.UserActivity;
import com.draromex.utillib.activity.BaseActivity;

import java.io.File;

import pay.PayManager;

import app.util.FileUtils;

import permission.PermissionHelper;

import ad.AdManager;

import config.AppConfig;

public class SettingActivity extends BaseActivity {

    private SettingActivityBinding binding;
    /**
     * Set asynchronously by the banner load callback. It stays null until an ad is delivered,
     * which is why onDestroy checks it.
     */
    private TTNativeExpressAd adView;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onFeedbackClick(View v) {
        JSFeedbackListActivity.start(this);
    }

    private void onPrivacyClick(View v) {
        JSContractActivity.startPrivacy(this);
    }

    private void onTermsClick(View v) {
        JSContractActivity.startAgreement(this);
    }

    private void onAboutClick(View v) {
        JSAboutActivity.start(this);
    }

    private void onClearCacheClick(View v) {
        // The size is read before deleting, so the toast reports how much the cache held. Only the
        // children are deleted, leaving the cache directory itself in place. listFiles returns
        // null if the directory cannot be listed, in which case nothing is deleted.
        File cacheDir = getCacheDir();
        String cacheSize = FileUtils.getFormattedFileSize(cacheDir);
        File[] children = cacheDir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.deleteFile(child);
            }
        }

        showToast("" + cacheSize);
    }

    private void openUserPage() {
        UserActivity.start(this);
    }

    private void onAvatarClick(View v) {
        // openUserPage is handed to PermissionHelper.request as a callback rather than called
        // directly.
        PermissionHelper.request(this, this::openUserPage);
    }

    private void onVipClick(View v) {
        PermissionHelper.open(this);
    }

    private void setAdView(TTNativeExpressAd adView) {
        this.adView = adView;
    }

    private void loadBannerAd() {
        final String TAG = MineFragment.class.getSimpleName() + "-banner";
        // Banner width is the screen width minus 17dp on each side, and height keeps a 300:45
        // ratio. For example, a 1080px screen at density 3 gives 1080 - 2*51 = 978px wide, and 978
        // / 300 * 45 = 146.7, truncated to 146px high.
        int width = FileUtils.getScreenWidth(this) - FileUtils.dpToPx(this, 17.0F) * 2;
        float dpHeight = 45f;
        float dpWidth = 300f;
        int height = (int) (width / dpWidth * dpHeight);
        AdManager.getInstance().loadBanner(this, binding.layoutAd, width, height, TAG, this::setAdView);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.tvFeedback.setOnClickListener(this::onFeedbackClick);
        binding.tvPrivacy.setOnClickListener(this::onPrivacyClick);
        binding.tvAgreement.setOnClickListener(this::onTermsClick);
        binding.tvAbout.setOnClickListener(this::onAboutClick);
        binding.tvClear.setOnClickListener(this::onClearCacheClick);
        binding.ivHeader.setOnClickListener(this::onAvatarClick);
        binding.ivVip.setOnClickListener(this::onVipClick);
        loadBannerAd();
    }

    @Override
    protected void onDestroy() {
        // Only an ad that was actually delivered is destroyed. The field is then cleared so the
        // activity holds no reference to it.
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When VIP display is off, all three header views are hidden. Otherwise they are shown,
        // and the header text depends on login and VIP state.
        if (AppConfig.isShowVip()) {
            binding.ivHeader.setVisibility(View.VISIBLE);
            binding.tvHeader.setVisibility(View.VISIBLE);
            binding.ivVip.setVisibility(View.VISIBLE);
            if (PayManager.isLogin()) {
                // A logged-in non-VIP user sees an empty header, while a VIP user sees the expiry
                // time. The expiry is multiplied by 1000L so the product is computed in long
                // arithmetic.
                binding.tvHeader.setText("");
                if (PayManager.isVip()) {
                    binding.tvHeader.setText(FileUtils.formatDate(PayManager.expireTime * 1000L, ""));
                }
            } else {
                binding.tvHeader.setText("点击头像登录");
            }
        } else {
            binding.ivHeader.setVisibility(View.GONE);
            binding.tvHeader.setVisibility(View.GONE);
            binding.ivVip.setVisibility(View.GONE);
        }
    }
}
