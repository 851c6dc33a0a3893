/*
 * Shows the user's saved voice items as a list, read from the local database by reload() on an IO
 * thread and handed to the adapter on the main thread. Each row has play, remove and share
 * buttons, and handleItemClick tells them apart by view id. Play and share first ask the API for
 * the item's audio URL through fetchVoiceContent. Play streams that URL through the cache proxy
 * into one MediaPlayer, while share reuses a file already in the app's files directory or
 * downloads it there first. playingPosition and mediaPlayer are shared state: the row binder, the
 * click handler and the completion listener all read or reset them.
 */
package com.draromex.education.activity.main.mine;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import api.RetrofitClient;

import cache.CacheManager;

import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonObject;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.MainMineCollectFragmentBinding;
import com.draromex.education.db.VoiceData;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.adapter.LAdapter;

import app.db.DatabaseHolder;

import download.DownloadListener;
import download.Downloader;
import download.DownloadTask;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.FileUtils;

public class CollectFragment extends BaseFragment {

    private MainMineCollectFragmentBinding binding;

    /**
     * Created in onViewCreated, so reload() and the click handlers may only run after the view
     * exists.
     */
    private LAdapter adapter;

    // 当前播放位置, 无播放时为 -1
    private int playingPosition = -1;
    /**
     * At most one player is held; startPlayer releases the previous one before making the next,
     * and releasePlayer sets this field back to null.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainMineCollectFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The player is released before the view goes away, so no audio keeps running with no list
        // left to show its state.
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        (adapter = new LAdapter(R.layout.main_mine_collect_item) {
            @Override
            public void bindView(View v, Object o, int position) {
                VoiceData data = (VoiceData) o;
                MaterialTextView textTitle = v.findViewById(R.id.tv_title);

                AppCompatImageView imagePlay = v.findViewById(R.id.iv_play);

                textTitle.setText(data.title);

                // Only the row at playingPosition gets the pause icon; every other row, recycled
                // views included, is set back to the play icon.
                if (playingPosition == position) {
                    imagePlay.setImageResource(R.mipmap.main_mine_item_voice_pause);
                } else {
                    imagePlay.setImageResource(R.mipmap.main_mine_item_voice_play);
                }

            }

        }).addChildClickIds(R.id.iv_play, R.id.iv_collect, R.id.iv_share);
        // Taps on all three child views registered above arrive here and are told apart by view id
        // in handleItemClick.
        adapter.setOnLItemChildClickListener((adapter, childView, position) -> handleItemClick(adapter, childView, position));

        binding.rvData.setAdapter(adapter);
        // With no animator, notifyItemChanged swaps the play/pause icon at once instead of running
        // a change animation.
        binding.rvData.setItemAnimator(null);
        binding.rvData.setLayoutManager(new LinearLayoutManager(requireContext()));

        int padding = FileUtils.dpToPx(requireContext(), 50);
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // Only the last row gets 50 dp of bottom space. Position 0 is checked first, so in
                // a one-item list that single row gets no offset at all.
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();

                    if (adapter != null && adapter.getItemCount() - 1 == position) {
                        outRect.set(0, 0, 0, padding);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                }

            }
        });

        // The list is filled asynchronously; until the query returns, the adapter is empty.
        reload();
    }

    /**
     * With nothing playing, a play tap fetches the URL and starts it. A tap on the playing row
     * stops it. A tap on another row stops the current player at once and starts the new row only
     * when its URL arrives.
     */
    private void handleItemClick(LAdapter adapter, View v, int position) {
        VoiceData data = (VoiceData) this.adapter.getItem(position);
        if (v.getId() == R.id.iv_play) {
            if (playingPosition == -1) {
                fetchVoiceContent(data.id, content -> startPlaying(position, content));
            } else {
                // 停止播放
                releasePlayer();
                if (playingPosition == position) {
                    playingPosition = -1;
                    this.adapter.notifyItemChanged(position);
                } else {
                    // 播放新的
                    fetchVoiceContent(data.id, content -> switchPlaying(position, content));
                }
            }
        } else if (v.getId() == R.id.iv_collect) {
            // 取消收藏
            if (playingPosition == position) {
                releasePlayer();
                playingPosition = -1;
            } else if (playingPosition > position) {
                // The playing row moves up one place.
                playingPosition--;
            }

            // The index shift above must happen before removal, because removing a row moves every
            // later row up by one. For example, with row 4 playing and row 1 removed,
            // playingPosition becomes 3 and still points at the same item.
            this.adapter.removeItem(data);
            DatabaseHolder.getInstance().getDatabase().voiceDao().delete(data);

        } else if (v.getId() == R.id.iv_share) {
            // 分享
            fetchVoiceContent(data.id, this::shareVoice);
        }
    }

    /**
     * The row shows the pause icon before the audio is ready; preparedListener starts playback
     * once preparation finishes.
     */
    private void startPlaying(int position, String content) {
        playingPosition = position;
        adapter.notifyItemChanged(position);

        startPlayer(content);
    }

    /**
     * Both rows are redrawn, so the previous row goes back to the play icon and the new one shows
     * pause.
     */
    private void switchPlaying(int position, String content) {
        int lastPlayingPosition = playingPosition;
        playingPosition = position;

        adapter.notifyItemChanged(lastPlayingPosition);
        adapter.notifyItemChanged(playingPosition);

        startPlayer(content);
    }

    /**
     * The content string from the API is used as a URL; openCachedFile decides whether a download
     * is needed.
     */
    private void shareVoice(String content) {
        openCachedFile(content);
    }

    /**
     * Runs the request on an IO thread and delivers the response on the main thread, so callbacks
     * may touch views. The callback runs only for a response whose code is 200; other codes and
     * network failures end in a toast.
     */
    private void fetchVoiceContent(String id, ContentCallback callback) {
        RetrofitClient.getInstance().getRetrofit()
                .create(ApiService.class)
                .getVoiceUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base fragment's compositeDisposable rather than kept
                        // here.
                        compositeDisposable.add(d);
                    }

                    public void handleResult(JsonObject jsonObject) {
                        // The expected shape is {"code": 200, "data": {"content": "<url>"}}; for
                        // any other code, the "message" field is shown instead.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 200) {
                            String content = jsonObject.get("data").getAsJsonObject().get("content").getAsString();

                            callback.onContent(content);
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showToast(message);
                        }

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((JsonObject) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void openCachedFile(String url) {
        // The file name is the text between the last '/' and the last '?', if any. For example,
        // ".../voice/a12.mp3?t=9" and ".../voice/a12.mp3" give "a12.mp3".
        int query = url.lastIndexOf("?");
        String fileName = url.substring(url.lastIndexOf("/") + 1, query == -1 ? url.length() : query);
        // Files go in the app's private files directory under the URL's file name, so sharing the
        // same URL again finds the file and skips the download.
        File cacheFile = new File(requireContext().getFilesDir(), fileName);

        if (cacheFile.exists() && cacheFile.isFile()) {
            FileUtils.shareFile(requireContext(), cacheFile);
        } else {
            downloadFile(url, cacheFile.getAbsolutePath());
        }
    }

    private void startPlayer(String url) {
        // A player that played to its end is still held: it goes first.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnPreparedListener(preparedListener);

        // The player is given the cache proxy's URL instead of the remote one, so the audio is
        // fetched through that proxy.
        String playUrl = CacheManager.getInstance().getProxy().getProxyUrl(url);
        try {
            mediaPlayer.setDataSource(playUrl);
            // Preparation runs in the background; preparedListener calls start() when it finishes,
            // and completionListener resets the row when playback ends.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing plays: the row gets its play icon back.
            completionListener.onCompletion(mediaPlayer);
            showToast("读取音频失败！");
        }
    }

    /**
     * Public so MineFragment.reloadCollects can refresh the list after items change elsewhere.
     * Observable.just(1) is only a trigger to run the DAO query on an IO thread; its value is
     * ignored.
     */
    public void reload() {
        Observable.just(1)
                .map(integer -> DatabaseHolder.getInstance().getDatabase().voiceDao().query())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    public void handleResult(List<VoiceData> result) {
                        showCollects(result);
                    }

                    public void showCollects(List<VoiceData> dataList) {
                        // The whole list is replaced, so any earlier rows are dropped.
                        adapter.setItems(dataList);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((List<VoiceData>) o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Setting the field to null makes repeated calls harmless, which matters because both
     * onDestroyView and startPlayer call this.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    /**
     * A loading indicator stays up from the start of the download until completion or error, and
     * the download listener updates it with a percentage along the way.
     */
    private void downloadFile(String url, String path) {
        showLoading();
        Downloader.getInstance()
                .create(url)
                .setPath(path)
                .setListener(new DownloadListener() {
                    @Override
                    protected void pending(DownloadTask task, int curr, int total) {

                    }

                    @Override
                    protected void progress(DownloadTask task, int curr, int total) {
                        // 100f makes the division floating-point: curr 512 of total 2048 gives 25,
                        // where integer division would give 0.
                        int percent = (int) (100f * curr / total);

                        // The screen may have gone while the file came: then nothing is shown.
                        if (isAdded()) {
                            updateLoading(percent + "%");
                        }
                    }

                    @Override
                    protected void paused(DownloadTask task, int curr, int total) {

                    }

                    @Override
                    protected void warn(DownloadTask task) {

                    }

                    @Override
                    protected void completed(DownloadTask task) {
                        // If the fragment is gone, nothing is shared, but the file is already
                        // written at path, so the next share finds it in the cache.
                        if (!isAdded()) {
                            return;
                        }
                        hideLoading();

                        FileUtils.shareFile(requireContext(), new File(path));
                    }

                    @Override
                    protected void error(DownloadTask task, Throwable throwable) {
                        if (!isAdded()) {
                            return;
                        }
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }
                })
                .start();
    }

    /**
     * Clears the playing mark and redraws the row that was playing, so it shows the play icon
     * again.
     */
    private final MediaPlayer.OnCompletionListener completionListener = mp -> {
        int lastPlayPosition = playingPosition;
        playingPosition = -1;

        adapter.notifyItemChanged(lastPlayPosition);
    };
    /**
     * Playback starts only after asynchronous preparation has finished.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = MediaPlayer::start;


    /**
     * Receives the "content" value from the API response: startPlaying and switchPlaying treat it
     * as the audio URL to stream, and shareVoice treats it as the URL to cache.
     */
    interface ContentCallback {
        void onContent(String content);
    }
}
