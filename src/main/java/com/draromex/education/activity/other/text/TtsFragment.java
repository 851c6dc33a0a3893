/*
 * Uses the platform TextToSpeech, obtained through TtsSupport, to write the typed text to a WAV
 * file in the cache directory, then opens AdjustActivity with that file's path. A click checks
 * support and text, requests RECORD_AUDIO, and then calls synthesizeToFile. The utterance listener
 * shows loading and creates an AudioRecord on start. On done or error it stops and releases the
 * recorder, and only on done does it launch the adjust screen. When AdjustActivity returns
 * RESULT_OK, the host activity's result is set to RESULT_OK too.
 */
package com.draromex.education.activity.other.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynobex.mofabishqi.databinding.TextTtsFragmentBinding;
import com.draromex.education.activity.other.AdjustActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.entity.MyPermission;

import java.io.File;

import speech.TtsSupport;

public class TtsFragment extends BaseFragment {
    private TextTtsFragmentBinding binding;
    private TextToSpeech tts;
    private AudioRecord recorder;
    private String wavPath;// 合成的WAV文件
    /**
     * Registered when the field is initialized, before the fragment starts, as
     * registerForActivityResult requires. The contract passes the WAV path as the "data" extra and
     * forwards a RESULT_OK to the host activity.
     */
    private final ActivityResultLauncher adjustLauncher = registerForActivityResult(new ActivityResultContract<String, Void>() {
        @Override
        public Intent createIntent(Context context, String data) {
            Intent intent = new Intent(context, AdjustActivity.class);
            intent.putExtra("data", data);
            return intent;
        }

        @Override
        public Void parseResult(int resultCode, @Nullable Intent intent) {
            if (resultCode == Activity.RESULT_OK) {// 成功
                requireActivity().setResult(Activity.RESULT_OK);
            }
            return null;
        }
    }, TtsFragment::onAdjustResult);

    /**
     * Receives the Void that parseResult returns; all the result handling is inside parseResult.
     */
    private static void onAdjustResult(Void result) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TextTtsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The listener is detached so that later callbacks from the TextToSpeech instance do not
        // reach this view. Any recorder still open is stopped and released.
        if (tts != null) tts.setOnUtteranceProgressListener(null);
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixed for the life of the view, so each synthesis overwrites the same file.
        wavPath = requireContext().getCacheDir() + "/" + System.currentTimeMillis() + ".wav";
        binding.btnCommit.setOnClickListener(this::onSynthesizeClick);

        // The listener is attached only when TTS is supported. onSynthesizeClick checks the same
        // condition, so tts is set whenever synthesizeToFile runs.
        if (TtsSupport.getInstance().isSupported()) {
            tts = TtsSupport.getInstance().getTextToSpeech();
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    showLoading(); // 显示加载对话框
                    // 初始化录音机
                    int bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                    recorder.startRecording();
                }

                @Override
                public void onDone(String utteranceId) {
                    if (recorder != null) {
                        recorder.stop();
                        recorder.release();
                        recorder = null;
                    }
                    hideLoading(); // 隐藏对话框
                    // The path is sent once the utterance is done, when the WAV has been written.
                    adjustLauncher.launch(wavPath);
                }

                @Override
                public void onError(String utteranceId) {
                    if (recorder != null) {
                        recorder.stop();
                        recorder.release();
                        recorder = null;
                    }
                    hideLoading(); // 隐藏对话框
                }
            });
        }
    }

    private void onSynthesizeClick(View view) {
        if (TtsSupport.getInstance().isSupported()) {
            String text = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(text)) {
                showToast("请输入内容！");
                return;
            }

            requestPermission(new MyPermission("android.permission.RECORD_AUDIO", "录制音频", "用以录制音频文件"),
                    () -> synthesizeToFile(text));
        } else {
            showToast("本机不支持本功能！");
        }
    }

    private void synthesizeToFile(String text) {
        // No extra parameters are passed, and the current time in milliseconds is used as the
        // utterance id.
        tts.synthesizeToFile(text, null, new File(wavPath), System.currentTimeMillis() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so the unsupported message appears on every return
        // to it.
        if (!TtsSupport.getInstance().isSupported()) {
            showToast("本机不支持本功能！");
        }
    }
}
