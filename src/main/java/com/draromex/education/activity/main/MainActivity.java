/*
 * Hosts the home and mine tabs as two fragments that are added once and then switched by show and
 * hide. It also records audio through RecordDialog with a MediaRecorder and a 50 ms tick timer,
 * checks once per instance for a new version and can download and install it, and shows an ad on
 * the first resume that loads one. The recording state is shared by recording, paused, recorder,
 * audioFile, elapsedMillis and timerDisposable. Calls must follow the order startRecording, then
 * any pauseRecording and resumeRecording, then stopRecording. The adjust and text launchers are
 * package-visible so MainDialogListener can start them, and their results reload the mine tab's
 * files.
 */
package com.draromex.education.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import download.DownloadListener;
import download.DownloadTask;
import download.Downloader;

import com.google.gson.JsonObject;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.MainActivityBinding;
import com.draromex.education.activity.main.mine.MineFragment;
import com.draromex.education.activity.other.AdjustActivity;
import com.draromex.education.activity.other.text.TextActivity;
import com.draromex.education.dialog.MainDialog;
import com.draromex.education.dialog.RecordDialog;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.VersionDialog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import manager.AppManager;

import api.ApiService;
import api.RetrofitClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import ad.AdManager;

public class MainActivity extends BaseActivity {
    private MainActivityBinding binding;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private Fragment currentFragment;
    /**
     * Package-visible so MainDialogListener can show and reset it.
     */
    RecordDialog recordDialog;
    /**
     * True from startRecording until stopRecording. paused only has meaning while this is true.
     */
    private boolean recording;
    private boolean paused = false;
    private MediaRecorder recorder;
    private File audioFile;
    /**
     * Null whenever no timer runs; stopTimer restores that.
     */
    private Disposable timerDisposable;
    private long elapsedMillis = 0; // 当前计时时间（毫秒）
    /**
     * Ads are loaded on every resume, but this flag lets only the first successful load be shown.
     */
    private boolean adShown;
    /**
     * Keeps the version check to once per activity instance, although onResume runs many times.
     */
    private boolean updateChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLightStatusBar(true);

        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 状态栏
        fitStatusBar(binding.layoutContent);

        // A recreated activity gets its fragments back from the fragment manager: they are reused,
        // not added again.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        // Both fragments are always added together, so finding the home tag is enough to know both
        // exist.
        boolean restored = homeFragment != null;
        if (!restored) {
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();
        }

        binding.tvHome.setOnClickListener(this::onHomeTabClick);
        binding.tvMine.setOnClickListener(this::onMineTabClick);
        binding.ivVoice.setOnClickListener(this::showMainDialog);

        // One start button drives the dialog: state 1 is set after starting or resuming and state
        // 2 after pausing.
        recordDialog = new RecordDialog(this, new RecordDialog.OnRecordListener() {
            @Override
            public void onStartClick() {
                // Not recording starts a new take; recording and paused resumes; recording and
                // running pauses.
                if (recording) {
                    if (paused) {
                        MainActivity.this.resumeRecording();
                        recordDialog.setState(1);
                    } else {
                        MainActivity.this.pauseRecording();
                        recordDialog.setState(2);
                    }
                } else {
                    startRecording();
                    recordDialog.setState(1);
                }
            }

            @Override
            public void onAdjustClick() {
                // The recorder must be stopped first so the file is finalized before the adjust
                // screen gets its path.
                stopRecording();

                adjustLauncher.launch(audioFile.getAbsolutePath());
            }

            @Override
            public void onClose() {
                // Closing while recording throws the take away. After onAdjustClick, recording is
                // already false, so the file is kept for the adjust screen.
                if (recording) {
                    stopRecording();

                    audioFile.delete();
                }
            }
        });

        // On a fresh start both fragments are added under tags so findFragmentByTag can find them
        // after recreation. show and hide run in both cases, so the activity always opens on the
        // home tab.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!restored) {
            transaction.add(R.id.layout_content, homeFragment, "home")
                    .add(R.id.layout_content, mineFragment, "mine");
        }
        transaction.show(homeFragment)
                .hide(mineFragment)
                .commit();
        currentFragment = homeFragment;

        binding.tvHome.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        // Deletes the last recorded file, releases a recorder that was never stopped, and ends the
        // timer. stopRecording nulls the recorder, so a stopped one is not released twice.
        if (audioFile != null) audioFile.delete();
        if (recorder != null) recorder.release();
        stopTimer();

        AppManager.getInstance().release();

        // Also pauses an update download that may still be running.
        Downloader.getInstance().pauseAll();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume; adShown keeps the ad from being shown more than once.
        showAd();
        checkUpdateOnce();
    }

    /**
     * Errors are ignored silently. A dialog appears only when code is 200 and data is not JSON
     * null, and data must then hold is_enforce, version, content and download_url.
     */
    private void checkUpdate() {
        RetrofitClient.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull JsonObject result) {
                        int code = result.get("code").getAsInt();
                        if (code == 200 && !result.get("data").isJsonNull()) {
                            JsonObject data = result.get("data").getAsJsonObject();
                            int isEnforce = data.get("is_enforce").getAsInt();
                            String version = data.get("version").getAsString();
                            String content = data.get("content").getAsString();
                            String downloadUrl = data.get("download_url").getAsString();

                            String msg = "新版本：" + version + "\n" +
                                    "类型：" + (isEnforce == 1 ? "强制" : "非强制") + "\n" +
                                    "更新内容：" + content;
                            // Confirming starts the download. Cancelling closes the activity only
                            // when is_enforce is 1; otherwise the app goes on as before.
                            VersionDialog versionDialog = new VersionDialog(MainActivity.this, new VersionDialog.OnVersionListener() {
                                @Override
                                public void onConfirm() {
                                    downloadUpdate(downloadUrl, isEnforce);
                                }

                                @Override
                                public void onCancel() {
                                    if (isEnforce == 1) {
                                        finish();
                                    }
                                }
                            });
                            versionDialog.showContent(msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The file name is whatever follows the last slash, so "a/b/app.apk" is saved as "app.apk" in
     * the cache directory. A URL with no slash gives lastIndexOf -1, and the whole string becomes
     * the name.
     */
    private void downloadUpdate(String downloadUrl, int isEnforce) {
        showLoading();

        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        String filePath = new File(getCacheDir(), fileName).getAbsolutePath();
        Downloader.getInstance()
                .create(downloadUrl)
                .setPath(filePath)
                .setListener(new DownloadListener() {

                    @Override
                    protected void completed(DownloadTask task) {
                        hideLoading();
                        File file = new File(filePath);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The authority is the package name plus ".fileprovider" and must match a
                        // provider declared for the app. The read-permission flag lets the
                        // installer open the content URI.
                        Uri uri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(intent);
                        // The activity closes as soon as the installer has been started.
                        finish();
                    }

                    @Override
                    protected void error(DownloadTask task, Throwable e) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                        // A failed download of an enforced update closes the activity, just like
                        // cancelling it would.
                        if (isEnforce == 1) {
                            finish();
                        }
                    }

                    @Override
                    protected void warn(DownloadTask task) {
                    }

                    @Override
                    protected void pending(DownloadTask task, int completedBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(DownloadTask task, int completedBytes, int totalBytes) {
                        // Multiplying by 100f does the math in float, so large byte counts cannot
                        // overflow int before the division. For example, 512 of 2048 bytes shows
                        // 25%.
                        int progress = ((int) (completedBytes * 100f / totalBytes));
                        updateLoading("下载新版本：" + progress + "%");
                    }

                    @Override
                    protected void paused(DownloadTask task, int completedBytes, int totalBytes) {
                    }
                })
                .start();
    }

    private void showAd() {
        // Requests ad slot 1. Only the first onAdLoaded of this instance shows it, because adShown
        // is set before the show call.
        AdManager.getInstance().load(this, 1, new AdManager.AdListener() {
            @Override
            public void onAdLoaded() {
                if (!adShown) {
                    adShown = true;
                    AdManager.getInstance().show(MainActivity.this, 1);
                }
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    /**
     * The flag is set before the request, so an ignored error still counts as the one check.
     */
    private void checkUpdateOnce() {
        if (!updateChecked) {
            updateChecked = true;
            checkUpdate();
        }
    }

    private static void onAdjustResult(Void o) {
    }

    private static void onTextResult(Void o) {
    }

    /**
     * A tab's selected state marks it as current, so clicking the already-current tab does
     * nothing.
     */
    private void onHomeTabClick(View view) {
        if (!binding.tvHome.isSelected()) {
            binding.tvHome.setSelected(true);
            binding.tvMine.setSelected(false);
            switchFragment(homeFragment);
        }
    }

    private void onMineTabClick(View view) {
        if (!binding.tvMine.isSelected()) {
            binding.tvHome.setSelected(false);
            binding.tvMine.setSelected(true);
            switchFragment(mineFragment);
        }
    }

    /**
     * A new dialog is created on every click; its listener reaches this activity's launchers and
     * recordDialog.
     */
    private void showMainDialog(View view) {
        new MainDialog(this, new MainDialogListener(this)).show();
    }

    /**
     * Registered as a field initializer so registration happens before onCreate. The input is
     * either a recorded file path or a picked audio URI string, passed as the "data" extra.
     */
    final ActivityResultLauncher<String> adjustLauncher = registerForActivityResult(new ActivityResultContract<String, Void>() {
        @Override
        public Intent createIntent(Context context, String input) {
            Intent intent = new Intent(context, AdjustActivity.class);
            intent.putExtra("data", input);
            return intent;
        }

        @Override
        public Void parseResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_OK) {
                mineFragment.reloadFiles();
            }
            return null;
        }
    }, MainActivity::onAdjustResult);

    /**
     * Opens the text screen with no input. RESULT_OK reloads the mine tab's file list, as the
     * adjust launcher does.
     */
    final ActivityResultLauncher<Void> textLauncher = registerForActivityResult(new ActivityResultContract<Void, Void>() {
        @Override
        public Intent createIntent(Context context, Void input) {
            return new Intent(context, TextActivity.class);
        }

        @Override
        public Void parseResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_OK) {
                mineFragment.reloadFiles();
            }
            return null;
        }
    }, MainActivity::onTextResult);

    /**
     * Time is counted from ticks, not from the wall clock: each tick adds 50 ms, and the dialog is
     * refreshed only when a whole second is crossed. Going from 950 to 1000 gives sec 0 and newSec
     * 1, so 1000 is shown; going from 1000 to 1050 shows nothing.
     */
    private void onTimerTick(Long tick) {
        int sec = (int) (elapsedMillis / 1000);
        elapsedMillis += 50;
        int newSec = (int) (elapsedMillis / 1000);
        // 仅在整秒变化时刷新显示
        if (newSec > sec) recordDialog.setTime(elapsedMillis);
    }

    /**
     * Stopping the timer leaves elapsedMillis unchanged, so a resume continues counting from the
     * same value.
     */
    private void pauseRecording() {
        paused = true;

        recorder.pause();

        stopTimer();
    }

    private void startTimer() {
        // Ticks every 50 ms after a first 50 ms delay and is observed on the main thread, because
        // onTimerTick touches the dialog. The tick counter itself is ignored.
        timerDisposable = Observable.interval(50, 50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    private void resumeRecording() {
        paused = false;

        recorder.resume();

        startTimer();
    }

    /**
     * Hides whatever tab is current and shows the target, then records the target as current. The
     * else branch covers a null currentFragment.
     */
    private void switchFragment(Fragment to) {
        if (currentFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .hide(currentFragment)
                    .show(to)
                    .commit();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .show(to)
                    .commit();
        }

        currentFragment = to;
    }

    /**
     * Called by HomeFragment after its detail or voice screen returns RESULT_OK.
     */
    public void refreshMine() {
        mineFragment.reloadCollects();
    }

    /**
     * Shows 0 right away, since the first tick only arrives after 50 ms.
     */
    private void resetAndStartTimer() {
        elapsedMillis = 0;
        recordDialog.setTime(elapsedMillis);
        startTimer();
    }

    /**
     * The source, format, encoder and output file are set in the order MediaRecorder requires
     * before prepare and start. Each take gets a new .m4a file named by the current time in
     * milliseconds, matching the MPEG_4 and AAC settings. An IOException from prepare is rethrown
     * unchecked.
     */
    private void startRecording() {
        recording = true;

        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        audioFile = new File(getCacheDir(), System.currentTimeMillis() + ".m4a");
        recorder.setOutputFile(audioFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();

            resetAndStartTimer();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Can be called when no timer runs; it always leaves timerDisposable null.
     */
    private void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    /**
     * The flags are cleared first, so the dialog listener sees the idle state on its next click.
     */
    private void stopRecording() {
        recording = false;
        paused = false;

        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was written: the file stays empty.
        }
        recorder.release();
        // Nulled so onDestroy does not release the same recorder a second time.
        recorder = null;

        stopTimer();
    }
}
