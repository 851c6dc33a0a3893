/*
 * Shows a second non-cancelable consent dialog with the same linked titles, reusing
 * AgreementDialog's withLinks and enableLinks. Each button and each link reports to the listener.
 */
package com.draromex.utillib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shown after the agreement is declined: the app cannot be used without it, so the user agrees
 * after all or exits.
 */
public class OnDisagreeDialog {
    private final Context context;
    private final DisagreeListener listener;

    public OnDisagreeDialog(Context context, DisagreeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(AgreementDialog.withLinks("您需要同意《用户协议》和《隐私政策》才能使用本应用。",
                        listener::onTermsClick, listener::onPrivacyClick))
                .setCancelable(false)
                .setPositiveButton("同意并继续", (d, which) -> listener.onAgree())
                .setNegativeButton("退出应用", (d, which) -> listener.onExit())
                .show();
        // Runs after show(), which has created the message view that the links need.
        AgreementDialog.enableLinks(dialog);
    }

    public interface DisagreeListener {
        /**
         * The listener decides what agreeing or exiting means; this dialog only reports the
         * button.
         */
        void onAgree();

        void onExit();

        void onTermsClick();

        void onPrivacyClick();
    }
}
