/*
 * Lists this app's audio recordings from MediaStore and plays them one at a time in a single
 * MediaPlayer. Files are queried on an IO thread in loadFiles and shown through the adapter. Below
 * Android 10, that happens only once read permission is held. onViewCreated loads right away if
 * permission is already granted. Otherwise onResume asks once, shows a permission panel on denial,
 * and loads when a later resume finds the permission granted. Row play taps update playingPosition
 * and the player, and menu taps open a FileDialog whose FileMenuHandler edits the same adapter,
 * playingPosition and player through their package-private access.
 */
package com.draromex.education.activity.main.mine;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;
import com.cynobex.mofabishqi.databinding.MainMineFileFragmentBinding;
import com.draromex.education.dialog.FileDialog;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.MyPermission;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.FileUtils;

public class FileFragment extends BaseFragment {

    private MainMineFileFragmentBinding binding;

    // 当前播放录音的位置
    int playingPosition = -1;
    private MediaPlayer mediaPlayer;
    /**
     * Package-private so FileMenuHandler can redraw or remove rows after a rename or delete.
     */
    LAdapter adapter;

    /**
     * Makes sure the permission request in onResume is made only once, so a denial does not bring
     * the prompt back on every resume.
     */
    private boolean permissionRequested;
    /**
     * Keeps onResume from loading again on every resume once the list has been loaded with
     * permission granted.
     */
    private boolean filesLoaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainMineFileFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 检查权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                if (!permissionRequested) {
                    permissionRequested = true;

                    List<MyPermission> myPermissionList = new ArrayList<>();
                    myPermissionList.add(new MyPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储", "用以修改音频文件"));
                    myPermissionList.add(new MyPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储", "用以读取音频文件"));
                    checkPermissions(myPermissionList, new BaseActivity.PermissionCallback() {
                        @Override
                        public void onDenied() {
                            // On denial, the panel stays visible; tapping it opens the app
                            // settings screen, and the result is checked when the fragment next
                            // resumes.
                            binding.layoutPermission.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onGranted() {
                            loadFiles();
                        }
                    });
                }
            } else {
                // Permission is now held, perhaps granted in settings, so the panel is hidden and
                // the list is loaded once.
                binding.layoutPermission.setVisibility(View.GONE);

                if (!filesLoaded) {
                    filesLoaded = true;
                    loadFiles();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        (adapter = new LAdapter(R.layout.main_mine_file_item) {
            @Override
            public void bindView(View v, Object o, int position) {
                FileItem file = (FileItem) o;

                AppCompatImageView imagePlay = v.findViewById(R.id.iv_play);
                MaterialTextView textTitle = v.findViewById(R.id.tv_title);
                MaterialTextView textDuration = v.findViewById(R.id.tv_duration);

                // Only the row at playingPosition shows the pause icon; recycled rows are always
                // reset to play.
                if (playingPosition == position) {
                    imagePlay.setImageResource(R.mipmap.main_mine_item_file_pause);
                } else {
                    imagePlay.setImageResource(R.mipmap.main_mine_item_file_play);
                }

                textTitle.setText(file.name);
                // duration is in milliseconds from MediaStore or FileUtils.getAudioDuration, and
                // formatDuration turns it into display text.
                textDuration.setText("原声 " + FileUtils.formatDuration(file.duration));
            }
        }).addChildClickIds(R.id.iv_play, R.id.iv_menu);
        adapter.setOnLItemChildClickListener((adapter, childView, position) -> handleItemClick(adapter, childView, position));

        binding.rvData.setAdapter(adapter);
        // With no animator, the icon changes from notifyItemChanged show at once.
        binding.rvData.setItemAnimator(null);
        binding.rvData.setLayoutManager(new LinearLayoutManager(requireContext()));

        int padding = FileUtils.dpToPx(requireContext(), 10);
        int paddingBottom = FileUtils.dpToPx(requireContext(), 50);
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);

                // Every row gets 10 dp below it, the first also 10 dp above, and the last 50 dp
                // below instead. For three rows that is row 0: 10 top and 10 bottom, row 1: 10
                // bottom, row 2: 50 bottom. One row alone takes the first branch and gets 10 and
                // 10.
                if (position == 0) {
                    outRect.set(0, padding, 0, padding);
                } else {
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();

                    if (adapter != null && adapter.getItemCount() - 1 == position) {
                        outRect.set(0, 0, 0, paddingBottom);
                    } else {
                        outRect.set(0, 0, 0, padding);
                    }
                }

            }
        });

        binding.layoutPermission.setOnClickListener(v -> {
            openAppSettings(v);
        });

        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, the query is limited to this app's own files, so no permission
            // check is made before loading.
            loadFiles();
        } else {
            int permissionState = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                // filesLoaded is set here so the onResume that follows does not load a second
                // time.
                filesLoaded = true;
                loadFiles();
            }
        }
    }

    /**
     * With nothing playing, a play tap starts that row. A tap on the playing row stops it. A tap
     * on another row stops the current player, moves the pause icon to the new row and starts it.
     * Menu taps open FileDialog for that row.
     */
    private void handleItemClick(LAdapter adapter, View v, int position) {
        FileItem file = (FileItem) this.adapter.getItem(position);
        if (v.getId() == R.id.iv_play) {
            if (playingPosition == -1) {
                playingPosition = position;
                this.adapter.notifyItemChanged(playingPosition);
                startPlayer(file.uri);
            } else {
                // 停止播放
                releasePlayer();

                int lastPlayingPosition = playingPosition;

                if (lastPlayingPosition == position) {
                    playingPosition = -1;
                    this.adapter.notifyItemChanged(position);
                } else {
                    playingPosition = position;
                    // 播放新的
                    this.adapter.notifyItemChanged(lastPlayingPosition);
                    this.adapter.notifyItemChanged(playingPosition);

                    startPlayer(file.uri);
                }
            }
        } else if (v.getId() == R.id.iv_menu) {
            // 菜单
            new FileDialog(requireContext(), new FileMenuHandler(this, file, position))
                    .show();
        }
    }

    /**
     * Reads every column (projection null) for rows matching the selection, and turns each into a
     * FileItem. An empty result, or a null cursor, gives an empty list. The argument is not used.
     */
    private List<FileItem> queryAudioFiles(Integer integer) {
        List<FileItem> result = new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String selection;
        String[] selectionArgs;

        int durationIndex = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 仅查询该应用保存的录音
            selection = MediaStore.Audio.Media.OWNER_PACKAGE_NAME + "=?";
            selectionArgs = new String[]{requireContext().getPackageName()};

        } else {
            // 仅查询该应用保存的录音
            selection = MediaStore.Audio.Media.TITLE + "=?";
            selectionArgs = new String[]{getString(R.string.app_name)};
        }

        Cursor cursor = requireContext().getContentResolver()
                .query(uri, null, selection, selectionArgs, null);

        if (cursor != null) {
            int columnDisplay = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The DURATION column is read only from Android 10 on; earlier, each file's
                // duration is measured separately below.
                durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            }
            int columnData = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int columnId = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int columnType = cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE);

            while (cursor.moveToNext()) {
                FileItem file = new FileItem();
                file.name = cursor.getString(columnDisplay);

                file.path = cursor.getString(columnData);

                // Each row's content Uri is built from the collection Uri and its _ID; playback,
                // rename, share and delete all go through this Uri.
                Uri itemUri = ContentUris.withAppendedId(uri, cursor.getLong(columnId));
                file.uri = itemUri;

                // 获取时间
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file.duration = cursor.getInt(durationIndex);
                } else {
                    // This opens each file to measure it, once per row, on the IO thread that runs
                    // this query.
                    file.duration = FileUtils.getAudioDuration(requireContext(), itemUri);
                }

                file.mimeType = cursor.getString(columnType);

                result.add(file);
            }

            cursor.close();
        }

        return result;
    }

    /**
     * Public so MineFragment.reloadFiles and the permission callbacks can trigger a refresh.
     * Without read permission below Android 10, it returns without touching the list.
     */
    public void loadFiles() {
        // Android 10 以下需要读取权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Observable.just(1) only starts the chain; queryAudioFiles runs on an IO thread and the
        // list is handed to the adapter on the main thread.
        Observable.just(1)
                .map(integer -> queryAudioFiles(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Added to the base fragment's compositeDisposable rather than kept in a
                        // field here.
                        compositeDisposable.add(d);
                    }

                    public void handleResult(List<FileItem> result) {
                        showFiles(result);
                    }

                    public void showFiles(List<FileItem> fileList) {
                        // The whole list is replaced, so rows from a previous load disappear.
                        adapter.setItems(fileList);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((List<FileItem>) o);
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

    private void openAppSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
        intent.setData(uri);
        // Opens this app's details page in system settings, where the user can grant storage
        // permission.
        startActivity(intent);

        // 下次resume时检查权限
    }

    /**
     * Shared by the completion listener and the failed-open path in startPlayer. It redraws the
     * last playing row with the play icon and leaves nothing marked as playing.
     */
    private void onPlaybackComplete(MediaPlayer mp) {
        int lastPlayingPosition = playingPosition;
        playingPosition = -1;
        adapter.notifyItemChanged(lastPlayingPosition);
    }

    /**
     * The caller has already set playingPosition and redrawn the row; preparedListener starts
     * playback once asynchronous preparation is done.
     */
    private void startPlayer(Uri uri) {
        // A player that played to its end is still held: it goes first.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnPreparedListener(preparedListener);

        try {
            // The Uri is opened through the context's content resolver. A file that cannot be
            // opened is not played, and its row gets the play icon back.
            mediaPlayer.setDataSource(requireContext(), uri);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            onPlaybackComplete(mediaPlayer);
            showToast("读取音频失败！");
        }
    }

    /**
     * Package-private and final so FileMenuHandler can stop playback before deleting the playing
     * file; repeated calls are harmless because the field is nulled.
     */
    final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    private final MediaPlayer.OnCompletionListener completionListener = mp -> {
        onPlaybackComplete(mp);
    };
    /**
     * Playback starts only once prepareAsync has finished.
     */
    private final MediaPlayer.OnPreparedListener preparedListener = MediaPlayer::start;

    /**
     * 文件列表项
     */
    static class FileItem {
        // 文件名
        public String name;
        // 文件传统地址
        public String path;
        // 文件Uri
        public Uri uri;
        // 文件时长
        public int duration;
        // 文件类型
        public String mimeType;

        /**
         * The constructor is private, so only FileFragment, in queryAudioFiles, creates items.
         */
        private FileItem() {
        }
    }
}
