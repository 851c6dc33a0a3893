/*
 * Hosts the two "mine" lists, the user's recordings in FileFragment and saved voice items in
 * CollectFragment, inside one container switched by two tabs. Both children are added once under
 * the tags "file" and "collect". Tab changes only hide one child and show the other, so each keeps
 * its list and player state while hidden. The settings button opens SettingActivity.
 * reloadCollects and reloadFiles let other screens refresh a child's list after onViewCreated has
 * assigned both children.
 */
package com.draromex.education.activity.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.MainMineFragmentBinding;
import com.draromex.education.activity.SettingActivity;
import com.draromex.utillib.activity.BaseFragment;

public class MineFragment extends BaseFragment {

    private MainMineFragmentBinding binding;

    private FileFragment fileFragment;
    private CollectFragment collectFragment;
    // 当前显示的Fragment
    private Fragment currentFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainMineFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Listeners are cleared with the view, because onViewCreated adds the tabs and a new
        // listener each time the view is made.
        binding.tlType.clearOnTabSelectedListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivSetting.setOnClickListener(v -> {
            openSettings(v);
        });

        // The child fragment manager keeps the children when only the view is made again, or
        // restores them with the fragment: they are reused, not added again.
        fileFragment = (FileFragment) getChildFragmentManager().findFragmentByTag("file");
        collectFragment = (CollectFragment) getChildFragmentManager().findFragmentByTag("collect");
        // Only the file fragment is checked: the two are always added together in one transaction,
        // so finding one means both exist.
        boolean restored = fileFragment != null;
        if (!restored) {
            fileFragment = new FileFragment();
            collectFragment = new CollectFragment();
        }

        binding.tlType.addTab(binding.tlType.newTab().setText("我的制作"));
        binding.tlType.addTab(binding.tlType.newTab().setText("我的收藏"));
        // The listener is added after the tabs, so the first tab's automatic selection does not
        // reach it; the transaction below shows the first child directly.
        binding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    switchFragment(fileFragment);
                } else {
                    switchFragment(collectFragment);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!restored) {
            transaction.add(R.id.layout_content, fileFragment, "file")
                    .add(R.id.layout_content, collectFragment, "collect");
        }
        // Whether the children are new or restored, the view starts on the recordings tab with the
        // saved-items child hidden.
        transaction.show(fileFragment)
                .hide(collectFragment)
                .commit();
        currentFragment = fileFragment;
    }

    private void openSettings(View v) {
        SettingActivity.start(requireContext());
    }

    /**
     * Uses hide/show rather than replace, so the child being left keeps its view and state.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .show(fragment)
                    .commit();
        }

        currentFragment = fragment;
    }

    /**
     * Valid only after onViewCreated has assigned collectFragment; before that, the field is null.
     */
    public void reloadCollects() {
        collectFragment.reload();
    }

    /**
     * Valid only after onViewCreated has assigned fileFragment; loadFiles still skips the query
     * below Android 10 without read permission.
     */
    public void reloadFiles() {
        fileFragment.loadFiles();
    }
}
