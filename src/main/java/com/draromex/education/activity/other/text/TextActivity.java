/*
 * Hosts two fragments in one container and switches between them with a two-tab TabLayout.
 * Switching hides and shows fragments rather than replacing them, so each keeps its view and state
 * while hidden. On recreation the fragments are found by tag and added only when new.
 * currentFragment records the visible one so the next switch knows which to hide.
 */
package com.draromex.education.activity.other.text;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.TextActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

public class TextActivity extends BaseActivity {
    private TextActivityBinding binding;
    private TtsFragment ttsFragment;
    private BaiduFragment baiduFragment;
    private Fragment currentFragment;// 当前展示的Fragment

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = TextActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // A recreated activity gets its fragments back from the fragment manager: they are reused,
        // not added again.
        ttsFragment = (TtsFragment) getSupportFragmentManager().findFragmentByTag("tts");
        baiduFragment = (BaiduFragment) getSupportFragmentManager().findFragmentByTag("baidu");
        // Both fragments are added together in one transaction, so finding the tts tag also means
        // the baidu fragment exists.
        boolean restored = ttsFragment != null;
        if (!restored) {
            ttsFragment = new TtsFragment();
            baiduFragment = new BaiduFragment();
        }
        // 添加选项卡
        binding.tlType.addTab(binding.tlType.newTab().setText("简单变声"));
        // Tab 0 maps to ttsFragment and any other tab to baiduFragment. This matches the
        // transaction below, which shows tts and hides baidu.
        binding.tlType.addTab(binding.tlType.newTab().setText("高级变声"));
        binding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    showFragment(ttsFragment);
                } else {
                    showFragment(baiduFragment);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        // 加载Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!restored) {
            transaction.add(R.id.layout_content, ttsFragment, "tts")
                    .add(R.id.layout_content, baiduFragment, "baidu");
        }
        // Runs whether or not the fragments were restored, so after recreation the first tab's
        // fragment is visible again.
        transaction.show(ttsFragment)
                .hide(baiduFragment)
                .commit();
        // The next tab switch hides this fragment.
        currentFragment = ttsFragment;
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removes the tab listener, which refers to the fragment fields.
        binding.tlType.clearOnTabSelectedListeners();
        super.onDestroy();
    }

    private void showFragment(Fragment targetFragment) {
        // currentFragment is set at the end of onCreate, so the else branch applies only to a call
        // made before that.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(targetFragment)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(targetFragment)
                    .commit();
        }
        currentFragment = targetFragment;
    }
}
