/*
 * Shows msg in a non-cancelable dialog, so the user must pick one of two buttons, each reported to
 * the listener. The dialog itself starts no download.
 */
package com.draromex.utillib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Offers a new version: confirm downloads it, cancel leaves it to the caller.
 */
public class VersionDialog {
    private final Context context;
    private final OnVersionListener listener;

    public VersionDialog(Context context, OnVersionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each call builds a new dialog, so two calls show two.
     */
    public void showContent(String msg) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("立即更新", (d, which) -> listener.onConfirm())
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .show();
    }

    public interface OnVersionListener {
        void onConfirm();

        void onCancel();
    }
}
