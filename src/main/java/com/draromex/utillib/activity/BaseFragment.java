/*
 * Forwards toasts, the loading dialog and permission requests to the host activity. A fragment
 * therefore shares the host's single loading dialog and its one pending permission callback.
 */
package com.draromex.utillib.activity;

import androidx.fragment.app.Fragment;

import com.draromex.utillib.entity.MyPermission;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the app's fragments. The loading dialog and permissions go through the host
 * BaseActivity; subscriptions end with the fragment.
 */
public class BaseFragment extends Fragment {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // Subscriptions are disposed with the fragment itself, not with its view.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private BaseActivity base() {
        // requireActivity throws when the fragment is not attached, and the cast fails when the
        // host is not a BaseActivity.
        return (BaseActivity) requireActivity();
    }

    public void showToast(String msg) {
        base().showToast(msg);
    }

    public void showLoading() {
        base().showLoading();
    }

    public void hideLoading() {
        base().hideLoading();
    }

    public void updateLoading(String text) {
        base().updateLoading(text);
    }

    public void requestPermission(MyPermission permission, BaseActivity.PermissionCallback callback) {
        base().requestPermission(permission, callback);
    }

    public void checkPermissions(List<MyPermission> permissions, BaseActivity.PermissionCallback callback) {
        base().checkPermissions(permissions, callback);
    }
}
