/*
 * Builds a non-cancelable consent dialog whose message carries clickable spans; button and link
 * taps go straight to the listener. withLinks and enableLinks are shared with OnDisagreeDialog.
 * The first marks the titles, and the second must run after the dialog is shown, because only then
 * does its message view exist.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Asks for consent to the user agreement and the privacy policy on first start. Both titles in
 * the text open their pages.
 */
public class AgreementDialog {
    private final Context context;
    private final AgreementListener listener;

    public AgreementDialog(Context context, AgreementListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage(withLinks("欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，同意后开始使用我们的服务。",
                        listener::onTermsClick, listener::onPrivacyClick))
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> listener.onAgree())
                .setNegativeButton("不同意", (d, which) -> listener.onDisagree())
                .show();
        enableLinks(dialog);
    }

    /**
     * Makes 《用户协议》 and 《隐私政策》 in text clickable.
     */
    static SpannableString withLinks(String text, Runnable onTerms, Runnable onPrivacy) {
        SpannableString spannable = new SpannableString(text);
        link(spannable, "《用户协议》", onTerms);
        link(spannable, "《隐私政策》", onPrivacy);
        return spannable;
    }

    private static void link(SpannableString spannable, String title, Runnable action) {
        // indexOf gives the title's start; e.g. a 6-character title starting at 10 spans 10 to 16,
        // end exclusive.
        int start = spannable.toString().indexOf(title);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    static void enableLinks(AlertDialog dialog) {
        // Without LinkMovementMethod the message view does not pass taps on to the spans.
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface AgreementListener {
        void onAgree();

        void onDisagree();

        void onTermsClick();

        void onPrivacyClick();
    }
}
