/*
 * Lets the user change the tempo, pitch and speed of one audio source, preview the result and save
 * it to the shared Music folder. On creation the source is copied or converted to a WAV in the
 * cache, and saved presets load into a grid. In that grid the first cell restores the defaults and
 * the last cell stores the current settings as a new preset. Settings live in SettingsStore, and
 * changing them through a seek bar or a preset cell clears the processed flag. The next play or
 * save then first renders a fresh preview with SoundTouch and only afterwards runs its own step.
 * Background work runs on the io scheduler, and results arrive on the main thread.
 */
package com.draromex.education.activity.other;

import android.Manifest;
import android.content.ContentResolver;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.AdjustActivityBinding;
import com.draromex.education.dialog.AdjustDialog;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.MyPermission;

import app.db.AdjustData;
import app.db.DatabaseHolder;
import permission.PermissionHelper;
import settings.SettingsStore;
import app.util.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.surina.soundtouch.SoundTouch;

/**
 * @description 音频调整页面
 */
public class AdjustActivity extends BaseActivity {

    /**
     * Package-private so AdjustDialogListener can refresh or remove a row; its list always has a
     * placeholder at index 0 and at the end.
     */
    LAdapter adapter;
    private AdjustActivityBinding binding;
    private MediaPlayer player;
    /**
     * previewPath stays empty until convertToWav finishes, so startPlayback and saveAudio stop
     * with a toast before then; sourcePath is a file path or content URI, and outputPath is the
     * WAV that effects read.
     */
    private String previewPath = "", sourcePath, outputPath;
    /**
     * True once previewPath holds a render of the current settings; cleared on every settings
     * change so play and save render again.
     */
    private boolean processed;
    /**
     * Playback clock: timer ticks once a second and elapsedMillis counts the ticks, not the
     * player's real position.
     */
    private Disposable timer;
    private long elapsedMillis;

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for programmatic setProgress calls too, so the labels follow preset clicks and
            // the values set in onCreate.
            if (seekBar.getId() == R.id.sb_1) {
                // 速度调节
                binding.tvValue1.setText(String.valueOf(progress));
            } else if (seekBar.getId() == R.id.sb_2) {
                // 音调
                binding.tvValue2.setText(String.valueOf(progress));
            } else if (seekBar.getId() == R.id.sb_3) {
                // 语速调节
                binding.tvValue3.setText(String.valueOf(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Values are stored only when a drag ends; during the drag only the label changes.
            processed = false;
            if (seekBar.getId() == R.id.sb_1) {
                // 速度调节
                SettingsStore.setTempo(seekBar.getProgress());
            } else if (seekBar.getId() == R.id.sb_2) {
                // 音调
                SettingsStore.setPitch(seekBar.getProgress());
            } else if (seekBar.getId() == R.id.sb_3) {
                // 语速调节
                SettingsStore.setSpeed(seekBar.getProgress());
            }
        }
    };

    /**
     * Kept in fields so that each new MediaPlayer made in startPlayback gets the same listener
     * instances.
     */
    private final MediaPlayer.OnCompletionListener completionListener = this::onPlayComplete;
    private final MediaPlayer.OnPreparedListener preparedListener = this::onPrepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = AdjustActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // The saved state is checked before the intent, so a recreated activity keeps the source
        // it started with.
        if (savedInstanceState != null) {
            sourcePath = savedInstanceState.getString("data");
        }
        if (sourcePath == null) {
            sourcePath = getIntent().getStringExtra("data");
        }
        // 判断配置项
        if (SettingsStore.getTempo() == -1
                && SettingsStore.getPitch() == -1
                && SettingsStore.getSpeed() == -1) {
            // 默认配置
            SettingsStore.setTempo(25);
            // In applyEffects these defaults give tempo 1.0 (0.5 + 25 × 0.02) and pitch 0 (−15 +
            // 60 × 0.25).
            SettingsStore.setPitch(60);
            SettingsStore.setSpeed(28);
        }
        // setProgress below fires onProgressChanged but not onStopTrackingTouch, so SettingsStore
        // is not rewritten during setup.
        binding.sb1.setOnSeekBarChangeListener(seekBarListener);
        binding.sb2.setOnSeekBarChangeListener(seekBarListener);
        binding.sb3.setOnSeekBarChangeListener(seekBarListener);
        binding.sb1.setProgress(SettingsStore.getTempo());
        binding.tvValue1.setText(String.valueOf(SettingsStore.getTempo()));
        binding.sb2.setProgress(SettingsStore.getPitch());
        binding.tvValue2.setText(String.valueOf(SettingsStore.getPitch()));
        binding.sb3.setProgress(SettingsStore.getSpeed());
        binding.tvValue3.setText(String.valueOf(SettingsStore.getSpeed()));
        (adapter = new LAdapter(R.layout.adjust_item) {
            @Override
            public void bindView(View view, Object item, int position) {
                bindView(view, (AdjustData) item, position);
            }

            // The cell is chosen by position, not by the model: index 0 is the original-sound cell
            // and the last index is the add cell, matching the placeholders loadPresets inserts.
            public void bindView(View itemView, AdjustData model, int position) {
                AppCompatImageView imageView = itemView.findViewById(R.id.iv_image);
                MaterialTextView titleView = itemView.findViewById(R.id.tv_title);
                if (position == 0) {
                    imageView.setImageResource(R.mipmap.adjust_item_1);
                    titleView.setText("原声");
                } else if (position == getItemCount() - 1) {
                    imageView.setImageResource(R.mipmap.adjust_item_add);
                    titleView.setText("");
                } else {
                    imageView.setImageResource(R.mipmap.adjust_item_1);
                    titleView.setText(model.title);
                }
            }
        }).setOnLItemClickListener(this::onItemClick);
        adapter.setOnLItemLongClickListener(this::onItemLongClick);
        binding.rvAdjust.setItemAnimator(null);
        binding.rvAdjust.setAdapter(adapter);
        binding.rvAdjust.setLayoutManager(new GridLayoutManager(this, 4));
        final int spacing = FileUtils.dpToPx(this, 20.0F);
        binding.rvAdjust.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Positions 0–3 form the first row of the 4-column grid, so only they get top
                // spacing; every row gets bottom spacing, giving one spacing gap between rows.
                if (position < 4) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }

        });
        binding.ivStart.setOnClickListener(this::onPlayClick);
        binding.btnCommit.setOnClickListener(this::onSaveClick);
        // Both calls start background work; previewPath is set only when convertAudio succeeds.
        loadPresets();
        convertAudio();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and stops the clock so no callback touches the binding after
        // destruction.
        if (player != null) {
            player.release();
        }
        player = null;
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored first in onCreate under the same "data" key.
        outState.putString("data", sourcePath);
    }

    private void saveAudio() {
        if (TextUtils.isEmpty(previewPath)) {
            showToast("文件格式不支持！");
            return;
        }
        // The saved file keeps the cache name, for example "<cache>/123.wav" becomes "123.wav".
        String name = previewPath.substring(previewPath.lastIndexOf("/") + 1);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        String appName = getString(R.string.app_name);
        FileUtils.saveAudioAsync(this, new File(previewPath), name, path, appName, new FileUtils.SaveCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onSuccess() {
                hideLoading();
                showToast("保存成功！");
                // A successful save ends the screen with RESULT_OK; an error keeps it open with
                // the message shown.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

    private void onSaveClick(View v) {
        // Hands requestSave to PermissionHelper together with a listener that shows loading on
        // subscribe and hides it when granted.
        PermissionHelper.request(this, this::requestSave, new com.draromex.education.activity.other.PermissionCallback(this));
    }

    private void requestSave() {
        // From Android 10 the save goes ahead without a runtime write permission; older versions
        // first request WRITE_EXTERNAL_STORAGE and continue in savePermissionCheck.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (processed) {
                saveAudio();
            } else {
                renderPreview(this::onStorageGranted);
            }
        } else {
            requestPermission(new MyPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储", "用以保存音频文件"), this::savePermissionCheck);
        }
    }

    private void onStorageGranted() {
        saveAudio();
    }

    private void startTimer() {
        elapsedMillis = 0;
        binding.tvDuration.setText(FileUtils.formatDuration(0));
        // The first tick comes one second after start, so the display reads 0 for the first
        // second.
        timer = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateTimer);
    }

    private void updateTimer(Long l) {
        // Each tick adds exactly one second; after three ticks formatDuration gets 3000.
        elapsedMillis += 1000;
        binding.tvDuration.setText(FileUtils.formatDuration(elapsedMillis));
    }

    private void stopTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
        // Clearing the text hides the clock whenever playback stops or finishes.
        binding.tvDuration.setText("");
    }

    private void startPlayback() {
        if (TextUtils.isEmpty(previewPath)) {
            showToast("文件格式不支持！");
            return;
        }
        // Playback starts in onPrepared once the async prepare finishes. An IOException from
        // setDataSource is only logged. A player that played to its end, or is still preparing,
        // is released first.
        stopPlayback();
        player = new MediaPlayer();
        player.setOnCompletionListener(completionListener);
        player.setOnPreparedListener(preparedListener);
        try {
            player.setDataSource(previewPath);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopPlayback() {
        // Releasing here also cancels a prepare still in flight, so onPrepared will not start an
        // old player.
        if (player != null) {
            player.release();
        }
        player = null;
        stopTimer();
    }

    private void applyEffects(Integer integer) throws Exception {
        // The old preview is removed before writing; a missing file only makes delete return
        // false.
        File file = new File(previewPath);
        file.delete();
        // 配置到SDK中
        float tempo = 0.5f + (SettingsStore.getTempo() * 0.02f);
        // Each step is linear: tempo rises 0.02 from 0.5, pitch 0.25 semitone from −15, speed
        // 0.021 from 0.4; tempo 50 gives 1.5 and pitch 40 gives −5 semitones.
        float pitch = -15f + (SettingsStore.getPitch() * 0.25f);
        float speed = 0.4f + (SettingsStore.getSpeed() * 0.021f);
        // Only when all three derived values are within 0.01 of no change (tempo and speed 1, pitch
        // 0) is the converted WAV copied unchanged. With the defaults, speed is 0.988, so this
        // branch is not taken.
        if (Math.abs(tempo - 1) < 0.01f && Math.abs(pitch) < 0.01f && Math.abs(speed - 1) < 0.01f) {
            FileUtils.copyFile(outputPath, previewPath);
        } else {
            SoundTouch touch = new SoundTouch();
            touch.setTempo(tempo);
            touch.setPitchSemiTones(pitch);
            touch.setSpeed(speed);
            // SoundTouch reads the converted WAV at outputPath and writes previewPath; a non-zero
            // result becomes an exception that renderPreview shows as a toast.
            int result = touch.processFile(outputPath, previewPath);
            if (result != 0) {
                throw new Exception(SoundTouch.getErrorString());
            }
        }
    }

    private void renderPreview(Callback callback) {
        // Runs applyEffects on the io scheduler under a loading indicator, then runs the callback
        // on the main thread only after success.
        Observable.just(1)
                .doOnNext(this::applyEffects)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer o) {
                        // Set only on success, so after a failure the next play or save renders
                        // again.
                        processed = true;
                        hideLoading();
                        callback.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The argument is ignored; it exists only to fit the map step in loadPresets.
     */
    private static List queryPresets(Integer integer) {
        return DatabaseHolder.getInstance().getDatabase().adjustDao().query();
    }

    private void loadPresets() {
        // Also rerun after a preset is added, replacing the adapter's whole list.
        Observable.just(1)
                .map(AdjustActivity::queryPresets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List items) {
                        hideLoading();

                        // Placeholders for the original-sound cell at the front and the add cell
                        // at the end; their fields are never read by bindView.
                        items.add(0, new AdjustData());
                        items.add(new AdjustData());
                        adapter.setItems(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void convertToWav(Integer integer) throws Exception {
        // 先将源文件转换为WAV
        Uri uri = Uri.parse(sourcePath);
        if (TextUtils.isEmpty(uri.getScheme())) {
            // 文件路径
            outputPath = sourcePath;
        } else {
            ContentResolver resolver = getContentResolver();
            String mimeType = resolver.getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            // The extension comes from the MIME type, so audio/mpeg gives "mp3" and the copy is
            // then converted by FFmpeg below.
            outputPath = getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + "." + extension;
            FileUtils.copyUriToFile(this, uri, outputPath);
        }
        // The extension is the text after the last dot of the path.
        String sourceExtension = outputPath.substring(outputPath.lastIndexOf(".") + 1);
        // A non-WAV input is converted into the cache under its own name, for example "123.mp3" to
        // "<cache>/123.wav", so no file beside a given path is touched. The -y flag overwrites an
        // existing file there.
        if (!sourceExtension.equalsIgnoreCase("wav")) {
            String wavPath = new File(getCacheDir(), new File(outputPath.substring(0, outputPath.lastIndexOf("."))).getName() + ".wav").getAbsolutePath();
            int result = FFmpeg.execute(new String[]{"-y", "-i", outputPath, wavPath});
            if (result != 0) {
                throw new Exception("音频格式不支持！");
            }
            // 指向新文件
            outputPath = wavPath;
        }
        // 准备好预览文件
        previewPath = getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";
    }

    private void convertAudio() {
        // Failure leaves previewPath empty, so later play and save attempts stop with the
        // unsupported-format toast.
        Observable.just(1)
                .doOnNext(this::convertToWav)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer o) {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void onPlayClick(View v) {
        // A playing player is stopped; otherwise the current preview plays, or is rendered first
        // when settings changed.
        if (player != null && player.isPlaying()) {
            // 停止播放
            stopPlayback();
            binding.ivStart.setImageResource(R.mipmap.main_mine_item_file_play);
        } else {
            if (processed) {
                startPlayback();
            } else {
                renderPreview(this::playAudio);
                // Returns early because playAudio sets the pause icon once rendering succeeds; a
                // failed render leaves the play icon.
                return;
            }
            binding.ivStart.setImageResource(R.mipmap.main_mine_item_file_pause);
        }
    }

    private void playAudio() {
        // 开始播放
        startPlayback();
        binding.ivStart.setImageResource(R.mipmap.main_mine_item_file_pause);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onPrepared(MediaPlayer mp) {
        // Reached only after prepareAsync succeeds; the clock starts together with the audio.
        mp.start();
        startTimer();
    }

    private void onPlayComplete(MediaPlayer mp) {
        // The finished player is kept and is released by the next startPlayback or by onDestroy.
        binding.ivStart.setImageResource(R.mipmap.main_mine_item_file_play);
        stopTimer();
    }

    private void onItemClick(LAdapter adapter, View v, int position) {
        // The original-sound cell restores the same defaults that onCreate applies when nothing is
        // stored.
        if (position == 0) {
            processed = false;
            binding.sb1.setProgress(25);
            SettingsStore.setTempo(25);

            binding.sb2.setProgress(60);
            SettingsStore.setPitch(60);

            binding.sb3.setProgress(28);
            SettingsStore.setSpeed(28);
        } else if (position == this.adapter.getItemCount() - 1) {
            // The add cell saves the current slider values as a preset titled "新配置"; processed
            // stays as it is because the settings do not change.
            AdjustData preset = new AdjustData();
            preset.title = "新配置";
            preset.tempo = binding.sb1.getProgress();
            preset.pitch = binding.sb2.getProgress();
            preset.speed = binding.sb3.getProgress();
            DatabaseHolder.getInstance().getDatabase().adjustDao().insert(preset);
            loadPresets();
        } else {
            // A preset cell applies its values to the sliders and to SettingsStore, since
            // programmatic setProgress never reaches onStopTrackingTouch.
            processed = false;
            AdjustData preset = (AdjustData) this.adapter.getItem(position);
            binding.sb1.setProgress(preset.tempo);
            binding.sb2.setProgress(preset.pitch);
            binding.sb3.setProgress(preset.speed);
            SettingsStore.setTempo(preset.tempo);
            SettingsStore.setPitch(preset.pitch);
            SettingsStore.setSpeed(preset.speed);
        }
    }

    private boolean onItemLongClick(LAdapter adapter, View v, int position) {
        // The fixed first and last cells cannot be renamed or deleted; returning false leaves the
        // long click unconsumed.
        if (position == 0 || position == this.adapter.getItemCount() - 1) {
            return false;
        }
        AdjustData model = (AdjustData) this.adapter.getItem(position);
        // The listener keeps this position, so its rename or delete acts on the row that was
        // long-pressed.
        new AdjustDialog(this, new AdjustDialogListener(this, model, position)).show();
        return true;
    }

    private void savePermissionCheck() {
        // Same render-then-save step as requestSave, used after the write permission request below
        // Android 10.
        if (processed) {
            saveAudio();
        } else {
            renderPreview(this::saveAfterPrepare);
        }
    }

    private void saveAfterPrepare() {
        saveAudio();
    }

    /**
     * Run on the main thread after renderPreview has written the preview file.
     */
    interface Callback {
        void run();
    }
}
