/*
 * Dialog with three image buttons and a close button. Each image button dismisses the dialog and
 * then calls one of the listener's three actions, while close only dismisses. What each action
 * does is decided by the listener, not by this class.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.cynobex.mofabishqi.databinding.MainDialogBinding;

/**
 * The voice button's menu: text to voice, record, or pick a file.
 */
public class MainDialog extends AppCompatDialog {
    private final OnMainListener listener;

    public MainDialog(Context context, OnMainListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainDialogBinding binding = MainDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivMain1.setOnClickListener(v -> {
            // Dismissing before the callback means this dialog is no longer showing when the
            // listener opens another screen or dialog.
            dismiss();
            listener.firstAction();
        });
        binding.ivMain2.setOnClickListener(v -> {
            dismiss();
            listener.secondAction();
        });
        binding.ivMain3.setOnClickListener(v -> {
            dismiss();
            listener.thirdAction();
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    public interface OnMainListener {
        void firstAction();

        void secondAction();

        void thirdAction();
    }
}
