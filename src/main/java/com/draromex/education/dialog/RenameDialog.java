/*
 * Package-private dialog that asks for a name and passes it on only when it is non-empty after
 * trimming. AdjustDialog and FileDialog open it for their rename choice. Cancel closes it without
 * calling the listener.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.cynobex.mofabishqi.databinding.RenameDialogBinding;

/**
 * Asks for a new name, shared by the file and preset menus. An empty name is refused.
 */
class RenameDialog extends AppCompatDialog {
    private final OnRenameListener listener;

    RenameDialog(Context context, OnRenameListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RenameDialogBinding binding = RenameDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("重命名");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvCommit.setOnClickListener(v -> {
            // trim removes surrounding whitespace, so a name made only of spaces counts as empty,
            // and "  song " is passed on as "song".
            String newName = binding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                Toast.makeText(getContext(), "名称不能为空！", Toast.LENGTH_SHORT).show();
                // Returns without dismissing, so the user can correct the name and try again.
                return;
            }
            dismiss();
            listener.rename(newName);
        });
    }

    interface OnRenameListener {
        void rename(String newName);
    }
}
