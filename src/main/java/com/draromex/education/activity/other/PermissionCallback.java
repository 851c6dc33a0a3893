/*
 * Ties a permission request to AdjustActivity's loading indicator: loading shows when the request
 * subscribes and hides once permission is granted.
 */
package com.draromex.education.activity.other;

import io.reactivex.rxjava3.disposables.Disposable;

import permission.PermissionHelper;

class PermissionCallback implements PermissionHelper.Listener {
    final AdjustActivity activity;

    PermissionCallback(AdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.compositeDisposable.add(d);
        activity.showLoading();
    }

    @Override
    public void onGranted() {
        activity.hideLoading();
    }
}
