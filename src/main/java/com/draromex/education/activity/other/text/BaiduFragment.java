/*
 * Lets the user type text, pick one of eleven voices and set volume, speed and pitch with three
 * sliders, then synthesizes the text online with the SpeechSynthesizer SDK and either plays the
 * result or saves it to the public Music folder. The listener writes synthesized PCM chunks to
 * pcmPath. When synthesis finishes it posts to the main thread, and finishSynthesis converts the
 * PCM to WAV on an IO thread and then runs pendingCallback. Play and save share lastText and
 * ready: the same text with ready true reuses the existing WAV, and changing the text, voice or
 * any slider clears ready so the next action synthesizes again. A MediaPlayer plays the WAV while
 * a one-second counter in tvDuration runs, and releasePlayer ends both.
 */
package com.draromex.education.activity.other.text;

import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.TextBaiduFragmentBinding;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.MyPermission;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import permission.PermissionHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import speech.PcmToWavConverter;
import speech.SpeechConfig;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.FileUtils;

public class BaiduFragment extends BaseFragment {
    private TextBaiduFragmentBinding binding;
    private SpeechSynthesizer synthesizer;
    private LAdapter adapter;
    /**
     * Index of the highlighted voice. It starts at 0, matching the first list item, whose speaker
     * id onViewCreated sets on the engine.
     */
    private int selectedIndex;
    /**
     * Set true only in onSynthesisDone; cleared whenever the text, voice or a slider parameter
     * changes.
     */
    private boolean ready;// 是否可直接保存
    private String lastText;// 上一次text
    private Handler handler;
    private String wavPath = "";// 适用于MediaPlayer
    private String pcmPath;// 合成数据的PCM文件
    private Disposable timer;
    private FileOutputStream pcmOutput;// 保存至pcmPath
    /**
     * Playback time shown in tvDuration, counted by the timer rather than read from the player.
     */
    private long elapsedMillis;
    private MediaPlayer player;
    /**
     * Set in startSynthesis before the engine is called; run and then cleared once the WAV is
     * written.
     */
    private Callback pendingCallback;// 合成完成后要执行的下一步

    /**
     * Next step that runs on the main thread after the PCM has been converted to WAV.
     */
    interface Callback {
        void run();
    }

    // SeekBar回调
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // While a slider is dragged, only its own label follows it; the engine parameter
            // changes only when the drag ends.
            if (seekBar.getId() == R.id.sb_1) {
                binding.tvValue1.setText(String.valueOf(progress));
            } else if (seekBar.getId() == R.id.sb_2) {
                binding.tvValue2.setText(String.valueOf(progress));
            } else if (seekBar.getId() == R.id.sb_3) {
                binding.tvValue3.setText(String.valueOf(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The existing WAV was made with the old parameter, so ready is cleared. The progress
            // is passed as a decimal string, and initTts is called again so the next synthesis
            // uses it.
            ready = false;
            String param = seekBar.getProgress() + "";
            if (seekBar.getId() == R.id.sb_1) {
                synthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, param);
                synthesizer.initTts(TtsMode.ONLINE);
            } else if (seekBar.getId() == R.id.sb_2) {
                synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, param);
                synthesizer.initTts(TtsMode.ONLINE);
            } else if (seekBar.getId() == R.id.sb_3) {
                synthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, param);
                synthesizer.initTts(TtsMode.ONLINE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TextBaiduFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // 释放合成引擎
        synthesizer.release();
        // The playback and its counter end with the view.
        releasePlayer();
        super.onDestroyView();
    }

    /**
     * Passes through two gates before synthesizing: first PermissionHelper, then the RECORD_AUDIO
     * request. Note that the argument order is (text, callback) here but (callback, text) in the
     * two helpers.
     */
    private void prepareSynthesis(String text, Callback callback) {
        PermissionHelper.request(requireActivity(), () -> requestRecordPermission(callback, text));
    }

    /**
     * The callback is stored before synthesize is called so that finishSynthesis can find it. A
     * second call made before the first finishes replaces it.
     */
    private void startSynthesis(Callback callback, String text) {
        showLoading();
        pendingCallback = callback;
        synthesizer.synthesize(text);
    }

    private void requestRecordPermission(Callback callback, String text) {
        requestPermission(new MyPermission("android.permission.RECORD_AUDIO", "录制音频", "用以录制音频文件"),
                () -> startSynthesis(callback, text));
    }

    /**
     * Restores the play icon and stops the counter. The player itself is released only by the next
     * preparePlayer or by releasePlayer.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        binding.ivStart.setImageResource(R.mipmap.main_mine_item_voice_play);
        stopTimer();
    }

    /**
     * Playback and the counter begin together, once asynchronous preparation has finished.
     */
    private void onPlaybackPrepared(MediaPlayer mp) {
        mp.start();
        startTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handler on the main thread's looper, used to move the end of synthesis from the engine's
        // callback back to the UI thread.
        handler = new Handler();
        LoggerProxy.printable(true); // 日志打印在logcat中
        synthesizer = SpeechSynthesizer.getInstance();// 获取实例
        synthesizer.setContext(requireContext());// 设置上下文
        synthesizer.setAppId(SpeechConfig.appId);// 设置APPID
        synthesizer.setApiKey(SpeechConfig.apiKey, SpeechConfig.secretKey);// 设置APIKey和SecretKey
        // Both paths are fixed for the life of the view, so each synthesis overwrites the same PCM
        // and WAV files in the cache directory.
        wavPath = requireContext().getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";
        pcmPath = requireContext().getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".pcm";

        synthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String utteranceId) {
                // Removes the previous PCM so the new stream starts from an empty file.
                new File(pcmPath).delete();
                try {
                    pcmOutput = new FileOutputStream(pcmPath);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {
                try {
                    pcmOutput.write(audioData); // 每次增量写入
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {
                try {
                    // The stream is flushed and closed before conversion so that the converter
                    // reads the complete PCM.
                    pcmOutput.flush();
                    pcmOutput.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // Conversion and the UI updates after it start from the main thread, not from the
                // engine's callback thread.
                handler.post(this::onSynthesisReady);
            }

            private void onSynthesisReady() {
                finishSynthesis(); // 在后台将PCM转为WAV
            }

            @Override
            public void onSpeechStart(String utteranceId) {

            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {

            }

            @Override
            public void onSpeechFinish(String utteranceId) {

            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
                try {
                    // No file is open when the engine fails before synthesis starts.
                    if (pcmOutput != null) {
                        pcmOutput.close();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                hideLoading();
                showToast(error.description);
            }
        });

        (adapter = new LAdapter(R.layout.text_baidu_item) {
            @Override
            public void bindView(View holder, Object o, int position) {
                // Every item set by setItems is a VoiceItem, so the cast holds.
                bindItem(holder, (VoiceItem) o, position);
            }

            public void bindItem(View holder, VoiceItem info, int position) {
                AppCompatImageView ivImage = holder.findViewById(R.id.iv_image);
                MaterialTextView tvTitle = holder.findViewById(R.id.tv_title);
                // 设置选中的前景
                if (selectedIndex == position) {
                    // The highlight is a foreground overlay that is cleared on unselected rows,
                    // because row views are reused for other positions.
                    ivImage.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_baidu_item_chk, null));
                } else {
                    ivImage.setForeground(null);
                }
                ivImage.setImageResource(info.imageRes);
                tvTitle.setText(info.title);
            }
        }).setOnLItemClickListener(this::onVoiceSelected);
        binding.rvVoice.setAdapter(adapter);
        // With no animator, the two notifyItemChanged calls in onVoiceSelected redraw the rows
        // without the change animation.
        binding.rvVoice.setItemAnimator(null);
        // Four columns. This is the same 4 that getItemOffsets uses to find the first row.
        binding.rvVoice.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        // 间距
        int margin = FileUtils.dpToPx(requireContext(), 20.0F);
        binding.rvVoice.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 设置间距
                if (parent.getChildAdapterPosition(view) < 4) {// 首排
                    // Positions 0 to 3 get a margin above and below, and later items only below,
                    // so every row is separated by one margin. For example, position 5 gets top 0
                    // and bottom margin.
                    outRect.set(0, margin, 0, margin);
                } else {
                    outRect.set(0, 0, 0, margin);
                }
            }
        });

        // The speakerId strings are passed unchanged as PARAM_SPEAKER. Two titles appear twice
        // with different ids.
        List<VoiceItem> dataList = new ArrayList<>();
        VoiceItem speaker0Item = new VoiceItem();
        speaker0Item.imageRes = R.mipmap.text_baidu_item_1;
        speaker0Item.title = "魔小美";
        speaker0Item.speakerId = "0";
        dataList.add(speaker0Item);

        VoiceItem speaker1Item = new VoiceItem();
        speaker1Item.imageRes = R.mipmap.text_baidu_item_2;
        speaker1Item.title = "魔小宇";
        speaker1Item.speakerId = "1";
        dataList.add(speaker1Item);

        VoiceItem speaker3Item = new VoiceItem();
        speaker3Item.imageRes = R.mipmap.text_baidu_item_3;
        speaker3Item.title = "魔逍遥";
        speaker3Item.speakerId = "3";
        dataList.add(speaker3Item);

        VoiceItem speaker4Item = new VoiceItem();
        speaker4Item.imageRes = R.mipmap.text_baidu_item_4;
        speaker4Item.title = "魔丫丫";
        speaker4Item.speakerId = "4";
        dataList.add(speaker4Item);

        VoiceItem speaker106Item = new VoiceItem();
        speaker106Item.imageRes = R.mipmap.text_baidu_item_5;
        speaker106Item.title = "魔博文";
        speaker106Item.speakerId = "106";
        dataList.add(speaker106Item);

        VoiceItem speaker110Item = new VoiceItem();
        speaker110Item.imageRes = R.mipmap.text_baidu_item_6;
        speaker110Item.title = "魔小童";
        speaker110Item.speakerId = "110";
        dataList.add(speaker110Item);

        VoiceItem speaker111Item = new VoiceItem();
        speaker111Item.imageRes = R.mipmap.text_baidu_item_7;
        speaker111Item.title = "魔小萌";
        speaker111Item.speakerId = "111";
        dataList.add(speaker111Item);

        VoiceItem speaker103Item = new VoiceItem();
        speaker103Item.imageRes = R.mipmap.text_baidu_item_8;
        speaker103Item.title = "魔米朵";
        speaker103Item.speakerId = "103";
        dataList.add(speaker103Item);

        VoiceItem speaker5Item = new VoiceItem();
        speaker5Item.imageRes = R.mipmap.text_baidu_item_9;
        speaker5Item.title = "魔小娇";
        speaker5Item.speakerId = "5";
        dataList.add(speaker5Item);

        VoiceItem speaker5003Item = new VoiceItem();
        speaker5003Item.imageRes = R.mipmap.text_baidu_item_10;
        speaker5003Item.title = "魔逍遥";
        speaker5003Item.speakerId = "5003";
        dataList.add(speaker5003Item);

        VoiceItem speaker5118Item = new VoiceItem();
        speaker5118Item.imageRes = R.mipmap.text_baidu_item_11;
        speaker5118Item.title = "魔小美";
        speaker5118Item.speakerId = "5118";
        dataList.add(speaker5118Item);

        adapter.setItems(dataList);

        // 设置初始化发音人
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, dataList.get(0).speakerId);
        // 引擎初始化
        synthesizer.initTts(TtsMode.ONLINE);
        binding.ivStart.setOnClickListener(this::onPlayClick);
        binding.btnCommit.setOnClickListener(this::onSaveClick);
        binding.sb1.setOnSeekBarChangeListener(seekBarListener);
        binding.sb2.setOnSeekBarChangeListener(seekBarListener);
        binding.sb3.setOnSeekBarChangeListener(seekBarListener);
        // The labels are set to "5" without reading the bars; onProgressChanged overwrites a label
        // the first time its bar moves.
        binding.tvValue1.setText("5");
        binding.tvValue2.setText("5");
        binding.tvValue3.setText("5");
    }

    private void onVoiceSelected(LAdapter adapter, View v, int position) {
        // Tapping the selected voice again does nothing. Otherwise the old and new rows are
        // redrawn, the speaker is switched and the engine is initialized again.
        if (position != selectedIndex) {
            int old = selectedIndex;
            selectedIndex = position;
            this.adapter.notifyItemChanged(old);// 刷新原选中项
            this.adapter.notifyItemChanged(selectedIndex);// 刷新选中项

            // 更改音色
            synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, ((VoiceItem) this.adapter.getItem(position)).speakerId);
            synthesizer.initTts(TtsMode.ONLINE);
            // Audio synthesized with the old voice must not be reused.
            ready = false;
        }
    }

    private void finishSynthesis() {
        // A single item carries the conversion onto an IO thread. onNext then runs on the main
        // thread, and an exception thrown by the converter reaches onError instead. The
        // subscription is added to compositeDisposable.
        Observable.just(1)
                .doOnNext(this::convertPcmToWav)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        onSynthesisDone((Integer) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onSynthesisDone(Integer integer) {
                        // ready is set before the callback runs, so a save or play step that runs
                        // in the callback sees the WAV as current.
                        ready = true;
                        hideLoading();
                        if (pendingCallback != null) {
                            pendingCallback.run();  // 使用刚生成的 wavPath 执行下一步
                            pendingCallback = null; // 清理，防止重复执行
                        }
                    }
                });
    }

    private void onPlayClick(View view) {
        // 停止播放
        if (player != null && player.isPlaying()) {
            releasePlayer();
            binding.ivStart.setImageResource(R.mipmap.main_mine_item_voice_play);
            return;
        }

        String text = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入内容！");
            return;
        }
        // Example: after the text "A" has been played once, pressing again with "A" and ready true
        // replays the WAV without synthesis. After a slider change, ready is false, so "A" is
        // synthesized again. Typing "B" records it in lastText and always synthesizes.
        if (text.equals(lastText)) {// 文本相同
            if (ready) {// 直接播放
                preparePlayer();
                binding.ivStart.setImageResource(R.mipmap.main_mine_item_voice_pause);
            } else {
                prepareSynthesis(text, () -> onSynthesizedPlay());
            }
        } else {// 文本不同
            // 文本不同，重新合成
            ready = false;
            lastText = text;
            prepareSynthesis(text, () -> onSynthesizedReplay());
        }
    }

    /**
     * Both post-synthesis steps do the same thing: start preparing the new WAV and switch to the
     * pause icon.
     */
    private void onSynthesizedReplay() {
        preparePlayer();
        binding.ivStart.setImageResource(R.mipmap.main_mine_item_voice_pause);
    }

    private void onSynthesizedPlay() {
        preparePlayer();
        binding.ivStart.setImageResource(R.mipmap.main_mine_item_voice_pause);
    }

    /**
     * Uses the same three cases as onPlayClick, but every path ends in saveToMusic.
     */
    private void onSaveClick(View view) {
        String text = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入内容！");
            return;
        }

        if (text.equals(lastText)) {// 文本相同
            if (ready) {// 直接保存
                saveToMusic();
            } else {
                // 等待，然后直接保存
                prepareSynthesis(text, this::saveAfterUpdate);
            }
        } else {// 文本不同
            // 文本不同，重新合成后保存
            ready = false;
            lastText = text;
            prepareSynthesis(text, this::saveAfterRecompute);
        }
    }

    private void saveAfterRecompute() {
        saveToMusic();
    }



    private void saveAfterUpdate() {
        saveToMusic();
    }

    /**
     * Every call builds a new MediaPlayer, after releasing one that played to its end or is still
     * preparing. Playback starts in onPlaybackPrepared, not here.
     */
    private void preparePlayer() {
        // wavPath is set in onViewCreated, so this check fails only before that point.
        if (TextUtils.isEmpty(wavPath)) {
            showToast("合成失败！");
            return;
        }
        // The previous player is released first so that only one MediaPlayer exists at a time.
        releasePlayer();
        player = new MediaPlayer();
        player.setOnCompletionListener(completionListener);
        player.setOnPreparedListener(preparedListener);
        try {
            player.setDataSource(wavPath);
            player.prepareAsync(); // 异步准备
        } catch (IOException e) {
            // A failed setDataSource is only logged, and the player is left unprepared, so nothing
            // plays.
            e.printStackTrace();
        }
    }

    /**
     * The listeners are created when the fragment is constructed, before preparePlayer can use
     * them.
     */
    private final MediaPlayer.OnCompletionListener completionListener = this::onPlaybackCompleted;
    private final MediaPlayer.OnPreparedListener preparedListener = this::onPlaybackPrepared;

    /**
     * Copies the WAV into a subfolder of the public Music directory named after the app. On
     * success the host activity gets RESULT_OK and is finished.
     */
    private void saveToMusic() {
        if (TextUtils.isEmpty(wavPath)) {
            showToast("合成失败！");
            return;
        }

        // The cache file name is kept. For example, ".../cache/123.wav" gives "123.wav".
        String filename = wavPath.substring(wavPath.lastIndexOf("/") + 1);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        String subPath = getString(R.string.app_name);
        FileUtils.saveAudioAsync(requireContext(), new File(wavPath), filename, path, subPath, new FileUtils.SaveCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                // Loading is shown when the save subscribes and hidden in both outcomes.
                showLoading();
            }

            @Override
            public void onSuccess() {
                hideLoading();
                showToast("保存成功！");
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            }

            @Override
            public void onError(String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    // 将PCM转为WAV的独立函数
    private void convertPcmToWav(Integer i) {
        // 转化为WAV并写入wavPath
        File wavFile = new File(wavPath);
        // Runs on the IO thread from finishSynthesis; the Integer argument is ignored.
        wavFile.delete();// 删除之前的

        PcmToWavConverter converter = new PcmToWavConverter();
        converter.convert(pcmPath, wavPath);
    }

    private void startTimer() {
        // The counter restarts from zero each time playback starts. The first tick comes one
        // second later, so the label moves 0, 1s, 2s and so on.
        elapsedMillis = 0L;
        binding.tvDuration.setText(FileUtils.formatDuration(elapsedMillis));
        // 启动定时任务
        timer = Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    private void onTimerTick(Long tick) {
        // The tick value is ignored. For example, after three ticks elapsedMillis is 3000.
        elapsedMillis += 1000;
        binding.tvDuration.setText(FileUtils.formatDuration(elapsedMillis));
    }

    private void stopTimer() {
        // Can be called repeatedly; it also blanks the duration label.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
        binding.tvDuration.setText("");
    }

    private void releasePlayer() {
        // When there is no player it does nothing to the player but still stops the counter.
        if (player != null) {
            player.release();
        }
        player = null;
        stopTimer();
    }

    // 音色项
    private static class VoiceItem {
        // 图片
        public int imageRes;
        // 标题
        public String title;
        // 音色
        public String speakerId;
    }
}
