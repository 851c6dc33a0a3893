/*
 * Shows one Type1 entry: its title and cover at the top and, below, the voice clips the server
 * returns for its id. Each row has three actions: play or stop the clip, toggle it in the local
 * voice table, and share the audio file. Play and share first ask the server for the clip's URL
 * through fetchAudioUrl, then continue in a callback on the main thread. playingIndex is shared by
 * the click handler, the row binder and the completion listener. A change to a clip's collected
 * state sets RESULT_OK for the caller.
 */
package com.draromex.education.activity.other;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.DetailActivityBinding;
import com.draromex.education.db.VoiceData;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.Type1;

import api.ApiService;
import api.RetrofitClient;
import cache.CacheManager;
import app.db.DatabaseHolder;
import download.DownloadListener;
import download.DownloadTask;
import download.Downloader;
import com.bumptech.glide.load.MultiTransformation;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailActivity extends BaseActivity {

    private DetailActivityBinding binding;
    private Type1 type;
    private LAdapter adapter;

    /**
     * Adapter position of the row showing the pause icon, or -1 when no row is playing. bindItem
     * reads it to pick each row's play icon, so any change must be followed by notifyItemChanged
     * on the affected rows.
     */
    private int playingIndex = -1;

    public DetailActivity() {
        completionListener = this::onPlaybackCompleted;
    }

    private MediaPlayer player;
    /**
     * Every MediaPlayer this activity creates gets this same listener, which points back at
     * onPlaybackCompleted.
     */
    private final MediaPlayer.OnCompletionListener completionListener;
    /**
     * Playback starts as soon as asynchronous preparation finishes, with no further call needed.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = MediaPlayer::start;

    /**
     * Downloads url to path behind the loading indicator and updates the indicator with a
     * percentage. Once the download completes it hides the indicator and shares the file. An error
     * hides the indicator and shows a toast. Paused, pending and warn events leave the indicator
     * as it is.
     */
    private void download(String url, String path) {
        showLoading();
        Downloader.getInstance().create(url)
                .setPath(path)
                .setListener(new DownloadListener() {
                    @Override
                    protected void completed(DownloadTask task) {
                        hideLoading();
                        FileUtils.shareFile(DetailActivity.this, new File(path));
                    }

                    @Override
                    protected void error(DownloadTask task, Throwable e) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    protected void paused(DownloadTask task, int sofarBytes, int totalBytes) {

                    }

                    @Override
                    protected void pending(DownloadTask task, int sofarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(DownloadTask task, int sofarBytes, int totalBytes) {
                        // Multiplying as a float avoids int overflow of sofarBytes * 100 on large
                        // files, and the cast truncates. Example: 512 of 2048 bytes gives 512 *
                        // 100 / 2048 = 25, shown as "25%".
                        int progress = (int) (sofarBytes * 100f / totalBytes);
                        updateLoading(progress + "%");
                    }

                    @Override
                    protected void warn(DownloadTask task) {

                    }
                }).start();
    }

    /**
     * Fetches the clips for type.id. The map sits before observeOn, so parseVoices and its
     * database lookups run on the io thread. The list and a clip count then reach the adapter and
     * tvInfo on the main thread. The subscription joins compositeDisposable, and a failure only
     * shows a toast and leaves the list as it was.
     */
    private void loadVoices() {
        RetrofitClient.getInstance().getRetrofit().create(ApiService.class).getTypeVoice(type.id, "1", "1000")
                .map(DetailActivity::parseVoices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VoiceItem>>() {

                    public void handleVoices(List<VoiceItem> voices) {
                        adapter.setItems(voices);
                        binding.tvInfo.setText("共" + voices.size() + "条语音");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(List<VoiceItem> voices) {
                        handleVoices(voices);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * A response code other than 200 yields an empty list rather than an error. Each row's
     * collected flag depends on whether the local voice table already holds its id, so the collect
     * icon matches what was saved earlier. An exception thrown here ends the stream in onError.
     */
    private static List<VoiceItem> parseVoices(JsonObject jsonObject) {
        List<VoiceItem> result = new ArrayList<>();
        int code = jsonObject.get("code").getAsInt();
        if (code == 200) {
            JsonArray voices = jsonObject.get("data").getAsJsonArray();
            for (int i = 0; i < voices.size(); i++) {
                JsonObject data = voices.get(i).getAsJsonObject();

                VoiceItem item = new VoiceItem();
                item.voiceId = data.get("id").getAsString();
                item.title = data.get("title").getAsString();
                item.collected = DatabaseHolder.getInstance().getDatabase().voiceDao().query(item.voiceId) != null;
                result.add(item);
            }
        }
        return result;
    }

    interface UrlCallback {
        void onUrlReady(String url);
    }

    /**
     * Resolves a clip id to its audio URL and passes it to callback on the main thread. A non-200
     * code shows the server's message, and a network failure shows a toast. In both cases callback
     * is not called, so the caller's state stays as it was.
     */
    private void fetchAudioUrl(String voiceId, UrlCallback callback) {
        RetrofitClient.getInstance().getRetrofit().create(ApiService.class).getVoiceUrl(voiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {

                    public void handleResponse(JsonObject jsonObject) {
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 200) {
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            String url = data.get("content").getAsString();
                            callback.onUrlReady(url);
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showToast(message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        handleResponse(jsonObject);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * Clears the playing row and redraws it so its icon returns to play. The player is kept here;
     * the next clip releases it.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        // The index is copied before clearing so the old row can be redrawn. Because playingIndex
        // is already -1 by then, bindItem gives that row the play icon.
        int lastPlayingIndex = this.playingIndex;
        this.playingIndex = -1;
        adapter.notifyItemChanged(lastPlayingIndex);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onItemChildClick(final LAdapter clickedAdapter, View view, int position) {
        VoiceItem item = (VoiceItem) this.adapter.getItem(position);
        if (view.getId() == R.id.iv_play) {
            // Nothing is playing. playingIndex and the icon change only once the URL arrives, so a
            // failed lookup leaves every row as it was.
            if (playingIndex == -1) {
                fetchAudioUrl(item.voiceId, url -> {
                    playingIndex = position;
                    adapter.notifyItemChanged(position);
                    prepareMediaPlayer(url);
                });
            } else {
                // A clip is playing, so its player is released before either branch below.
                releasePlayer();
                // Tapping the playing row again acts as stop: the player is gone and the row goes
                // back to the play icon.
                if (playingIndex == position) {
                    playingIndex = -1;
                    adapter.notifyItemChanged(position);
                } else {
                    fetchAudioUrl(item.voiceId, url -> {
                        // Both rows are redrawn, the old one to play and the new one to pause.
                        // Example: with row 2 playing and row 5 tapped, rows 2 and 5 are notified
                        // and row 5's clip is prepared.
                        int lastPlayingIndex = playingIndex;
                        playingIndex = position;
                        adapter.notifyItemChanged(lastPlayingIndex);
                        adapter.notifyItemChanged(playingIndex);
                        prepareMediaPlayer(url);
                    });
                }
            }
        } else if (view.getId() == R.id.iv_collect) {
            // The flag and icon change first. Then the voice table is brought to the same state by
            // deleting or inserting the row.
            if (item.collected) {
                item.collected = false;
                adapter.notifyItemChanged(position);
                DatabaseHolder.getInstance().getDatabase().voiceDao().delete(item.voiceId);
            } else {
                item.collected = true;
                adapter.notifyItemChanged(position);
                VoiceData data = new VoiceData(item.voiceId);
                data.title = item.title;
                // The saved row records the current time in milliseconds as its date.
                data.date = Calendar.getInstance().getTimeInMillis();
                DatabaseHolder.getInstance().getDatabase().voiceDao().insert(data);
            }
            // Any collect or uncollect sets RESULT_OK, which VoiceActivity's result contract
            // checks and passes on.
            setResult(RESULT_OK);
        } else if (view.getId() == R.id.iv_share) {
            // Sharing waits for the URL, then reuses a copy already in internal storage or
            // downloads it first.
            fetchAudioUrl(item.voiceId, this::shareUrl);
        }
    }

    private void shareUrl(String url) {
        shareCachedOrDownload(url);
    }

    private void shareCachedOrDownload(String url) {
        // file name between the last '/' and the query string, if any
        int query = url.lastIndexOf("?");
        String fileName = url.substring(url.lastIndexOf("/") + 1, query == -1 ? url.length() : query);
        // A URL ending "/a/123.mp3?k=v" or "/a/123.mp3" is stored as "123.mp3".
        final File downloadedFile = new File(getFilesDir(), fileName);
        // A missing path, or one that exists but is not a regular file, goes to download and is
        // shared once the download completes. Otherwise the stored copy is shared at once.
        if (!downloadedFile.exists() || !downloadedFile.isFile()) {
            download(url, downloadedFile.getAbsolutePath());
        } else {
            FileUtils.shareFile(this, downloadedFile);
        }
    }

    /**
     * Each clip gets a new MediaPlayer; the previous one, stopped or played to its end, is
     * released first. The data source is the URL returned by the cache manager's proxy, not the
     * raw URL.
     */
    private void prepareMediaPlayer(String voiceUrl) {
        // Releasing first keeps at most one player alive, including one that the completion
        // listener left finished.
        releasePlayer();
        player = new MediaPlayer();
        player.setOnCompletionListener(completionListener);
        player.setOnPreparedListener(preparedListener);
        String cachedPlayUrl = CacheManager.getInstance()
                .getProxy()
                .getProxyUrl(voiceUrl);
        try {
            // prepareAsync returns at once and preparedListener starts playback. On an IOException
            // nothing plays, and the row gets its play icon back.
            player.setDataSource(cachedPlayUrl);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            onPlaybackCompleted(player);
            showToast("读取音频失败！");
        }
    }

    /**
     * Works with no player. Afterwards player is null, so a second call skips release.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
        }
        player = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = DetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // A recreated activity gets back the Type1 saved by onSaveInstanceState. A first launch
        // reads it from the intent, which VoiceActivity fills under "data".
        if (savedInstanceState != null) {
            type = (Type1) savedInstanceState.getSerializable("data");
        }
        if (type == null) {
            type = (Type1) getIntent().getSerializableExtra("data");
        }
        // From here type must be non-null. The intent has to carry a Type1 under "data".
        binding.tvTop.setText(type.title);
        binding.tvTitle.setText(type.title);

        // MultiTransformation applies its steps in order, so the cover is center-cropped first and
        // then all four corners are rounded with a 10dp radius.
        int radius = FileUtils.dpToPx(this, 10.0F);
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(radius)
                ));
        Glide.with(this)
                .load(type.cover)
                .placeholder(R.mipmap.all_image_place)
                .error(R.mipmap.all_image_error)
                .apply(options)
                .into(binding.ivImage);

        // Rows are bound only from playingIndex and each item's collected flag, so
        // notifyItemChanged is enough to refresh the icons after either changes.
        adapter = new LAdapter(R.layout.detail_item) {
            @Override
            public void bindView(View itemView, Object o, int position) {
                bindItem(itemView, (VoiceItem) o, position);
            }

            public void bindItem(View itemView, VoiceItem voiceItem, int position) {
                MaterialTextView itemTvTitle = itemView.findViewById(R.id.tv_title);
                AppCompatImageView ivPlay = itemView.findViewById(R.id.iv_play);
                AppCompatImageView ivCollect = itemView.findViewById(R.id.iv_collect);
                itemTvTitle.setText(voiceItem.title);
                if (playingIndex == position) {
                    ivPlay.setImageResource(R.mipmap.main_mine_item_voice_pause);
                } else {
                    ivPlay.setImageResource(R.mipmap.main_mine_item_voice_play);
                }
                if (voiceItem.collected) {
                    ivCollect.setImageResource(R.mipmap.main_mine_item_voice_collect_checked);
                } else {
                    ivCollect.setImageResource(R.mipmap.main_mine_item_voice_collect_normal);
                }
            }
        };
        // Only these three child ids are passed on to onItemChildClick.
        adapter.addChildClickIds(R.id.iv_play, R.id.iv_collect, R.id.iv_share);
        adapter.setOnLItemChildClickListener(this::onItemChildClick);
        // With no item animator, the frequent notifyItemChanged calls swap icons without a change
        // animation.
        binding.rvVoice.setItemAnimator(null);
        binding.rvVoice.setAdapter(adapter);
        binding.rvVoice.setLayoutManager(new LinearLayoutManager(this));
        loadVoices();
    }

    @Override
    protected void onDestroy() {
        // Releasing the player here stops any clip still playing when the activity goes away.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putSerializable("data", type);
    }

    private static class VoiceItem {
        public String voiceId;
        public String title;
        public boolean collected;
    }

}
