/*
 * Shows a fixed title and a message in a non-cancelable dialog; its one button closes the dialog
 * and then runs onConfirm.
 */
package com.draromex.userlib.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.cynobex.mofabishqi.databinding.ResultDialogBinding;

/**
 * Tells the payment's outcome; confirming runs the caller's follow-up.
 */
public class PayResultDialog extends AppCompatDialog {
    private final Runnable onConfirm;
    private ResultDialogBinding binding;

    public PayResultDialog(Activity activity, Runnable onConfirm) {
        super(activity);
        this.onConfirm = onConfirm;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("支付结果");
        binding.btnCommit.setOnClickListener(v -> {
            dismiss();
            onConfirm.run();
        });
    }

    /**
     * super.show() creates the dialog on the first call and so runs onCreate, which makes binding.
     * The message can only be set after that, as binding is null before it.
     */
    public void show(String msg) {
        super.show();
        binding.tvMsg.setText(msg);
    }
}
