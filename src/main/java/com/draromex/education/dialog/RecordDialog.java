/*
 * Non-cancelable recorder dialog that holds no recording state of its own. Taps are forwarded to
 * an OnRecordListener, and the owner pushes state and elapsed time back through setState and
 * setTime. The start button never closes the dialog, while adjust, close and delete dismiss it
 * before calling the listener. setState and setTime use the binding, so they work only after
 * onCreate has run.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.RecordDialogBinding;

import app.util.FileUtils;

/**
 * The recorder: the start button records, pauses and resumes; "adjust" finishes the recording
 * and opens it, close and delete discard it. Only these buttons close the dialog.
 */
public class RecordDialog extends AppCompatDialog {
    private final OnRecordListener listener;
    private RecordDialogBinding binding;

    public RecordDialog(Context context, OnRecordListener listener) {
        super(context);
        this.listener = listener;
        // Back presses and outside touches cannot dismiss it, so the listener only learns of
        // closing through onClose or onAdjustClick.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecordDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener decides whether this tap starts, pauses or resumes, then reports the new
        // state through setState.
        binding.ivStart.setOnClickListener(v -> listener.onStartClick());
        binding.tvAdjust.setOnClickListener(v -> {
            dismiss();
            listener.onAdjustClick();
        });
        binding.ivClose.setOnClickListener(this::close);
        // Delete and close share one handler, so both reach the listener as onClose.
        binding.tvDelete.setOnClickListener(this::close);
    }

    private void close(View view) {
        dismiss();
        listener.onClose();
    }

    /**
     * 0 idle, 1 recording, 2 paused. Finishing or discarding is offered once something is
     * recorded.
     */
    public void setState(int state) {
        // Only state 1 shows the stop image; 0, 2 and any other value show the start image.
        binding.ivStart.setImageResource(state == 1 ? R.mipmap.audio_recorder_dialog_stop : R.mipmap.audio_recorder_dialog_start);
        // The content description follows the same three states for accessibility services.
        binding.ivStart.setContentDescription(state == 1 ? "暂停" : state == 2 ? "继续" : "开始");
        // Any state other than 0 shows the divider and the adjust and delete buttons.
        int result = state == 0 ? View.GONE : View.VISIBLE;
        binding.vResult.setVisibility(result);
        binding.tvAdjust.setVisibility(result);
        binding.tvDelete.setVisibility(result);
    }

    public void setTime(long millis) {
        binding.tvDuration.setText(FileUtils.formatDuration(millis));
    }

    public interface OnRecordListener {
        void onStartClick();

        void onAdjustClick();

        void onClose();
    }
}
