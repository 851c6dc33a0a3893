/*
 * Bottom-anchored, dimmed hold-to-record dialog. Pressing the start icon swaps it to the stop
 * image and calls onRecordStart. Lifting or cancelling the touch restores the icon, dismisses the
 * dialog and then calls onRecordStop. The caller pushes elapsed time in through updateTime. Each
 * show resets the timer text and icon, since the binding only exists after the first show creates
 * it.
 */
package com.draromex.audioselectorlib;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import app.util.FileUtils;

import com.draromex.audioselectorlib.databinding.AudioRecorderDialogBinding;

/**
 * 录音器Dialog。
 */
public class AudioRecorderDialog extends AppCompatDialog {

    private AudioRecorderDialogBinding binding;
    private final RecordListener listener;

    public AudioRecorderDialog(Context context, RecordListener listener) {
        super(context);
        this.listener = listener;
    }

    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true on ACTION_DOWN keeps the gesture on this view, so the later UP or
            // CANCEL arrives here to stop recording.
            case MotionEvent.ACTION_DOWN:
                binding.ivStart.setImageResource(R.mipmap.audio_recorder_dialog_stop);
                listener.onRecordStart();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture, such as when the parent intercepts the touch, ends recording
            // the same way as a release. Without it, recording would never stop.
            case MotionEvent.ACTION_CANCEL:
                binding.ivStart.setImageResource(R.mipmap.audio_recorder_dialog_start);
                // Dismissing happens before onRecordStop, so the listener runs with the dialog
                // already closing.
                dismiss();
                listener.onRecordStop();
                return true;
        }
        return false;
    }

    /**
     * Only valid after the first show, when onCreate has set binding; the value goes through
     * FileUtils.formatDuration.
     */
    public void updateTime(long duration) {
        binding.tvDuration.setText(FileUtils.formatDuration(duration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioRecorderDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        binding.ivStart.setOnTouchListener(this::onTouch);
    }

    @Override
    public void show() {
        // super.show runs onCreate on first use, so the resets below can safely touch binding and
        // clear text and icon left over from an earlier recording.
        super.show();
        binding.tvDuration.setText("00:00");
        binding.ivStart.setImageResource(R.mipmap.audio_recorder_dialog_start);
    }

    public interface RecordListener {
        void onRecordStart();

        void onRecordStop();
    }
}
