/*
 * Dialog offering rename, export and delete for one saved work, reporting each choice to an
 * OnFileListener after closing itself. Rename goes through a RenameDialog, so the listener only
 * receives trimmed, non-empty names. Export and delete are passed on at once.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.cynobex.mofabishqi.databinding.FileDialogBinding;

/**
 * The menu of a saved work: rename, export (share) or delete.
 */
public class FileDialog extends AppCompatDialog {
    private final OnFileListener listener;

    public FileDialog(Context context, OnFileListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileDialogBinding binding = FileDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvRename.setOnClickListener(v -> {
            dismiss();
            new RenameDialog(getContext(), listener::rename).show();
        });
        binding.tvShare.setOnClickListener(v -> {
            dismiss();
            // This dialog shares nothing itself; the listener decides how the file is exported.
            listener.export();
        });
        binding.tvDelete.setOnClickListener(v -> {
            dismiss();
            listener.onDelete();
        });
    }

    public interface OnFileListener {
        void rename(String newName);

        void export();

        void onDelete();
    }
}
