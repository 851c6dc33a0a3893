/*
 * Bottom-anchored, dimmed dialog that shows an audio entry's name, duration and size. Its stop
 * icon dismisses it. The binding exists only after onCreate, which the first show triggers. Every
 * stop of the dialog, including the one after dismiss, reports back through PlayStopListener.
 */
package com.draromex.audioselectorlib;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import app.util.FileUtils;

import com.draromex.audioselectorlib.databinding.AudioPlayDialogBinding;
import model.AudioEntity;

/**
 * 音频播放Dialog。
 */
public class AudioPlayDialog extends AppCompatDialog {

    private AudioPlayDialogBinding binding;
    private final PlayStopListener listener;

    public AudioPlayDialog(Context context, PlayStopListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void showAudio(AudioEntity entity) {
        // show must come first because onCreate, and with it binding, only runs on the first show.
        // Setting the text before it would hit a null binding.
        super.show();
        String audioInfo = entity.name + "\n";
        // Duration appears only on Android Q and later. Below Q the text is the name, a newline,
        // then " - " and the formatted size, with no duration before the dash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioInfo += FileUtils.formatDuration(entity.duration);
        }
        audioInfo += " - " + FileUtils.formatSize(entity.size);
        binding.tvTitle.setText(audioInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioPlayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims whatever lies behind the dialog to 70% darkness; FLAG_DIM_BEHIND below is what
        // makes dimAmount take effect.
        layoutParams.dimAmount = 0.7f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        binding.ivStop.setOnClickListener(this::onCloseClicked);
    }

    @Override
    protected void onStop() {
        // The listener is told first, then the normal stop runs, so whoever plays the audio can
        // halt it whenever the dialog goes away.
        listener.onStopped();
        super.onStop();
    }

    public interface PlayStopListener {
        void onStopped();
    }
}
