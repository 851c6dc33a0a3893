/*
 * Dialog offering rename and delete for one saved preset. Each choice dismisses the dialog first.
 * Rename opens a RenameDialog whose checked name is forwarded to the listener's rename. Delete
 * calls onDelete straight away without a second confirmation.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.cynobex.mofabishqi.databinding.AdjustDialogBinding;

/**
 * The menu of a saved preset: rename or delete.
 */
public class AdjustDialog extends AppCompatDialog {
    private final OnAdjustListener listener;

    public AdjustDialog(Context context, OnAdjustListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdjustDialogBinding binding = AdjustDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvRename.setOnClickListener(v -> {
            dismiss();
            // listener::rename is only called after RenameDialog has rejected empty names.
            new RenameDialog(getContext(), listener::rename).show();
        });
        binding.tvDelete.setOnClickListener(v -> {
            dismiss();
            listener.onDelete();
        });
    }

    public interface OnAdjustListener {
        void rename(String newName);

        void onDelete();
    }
}
