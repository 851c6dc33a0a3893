/*
 * Lists the device's audio files from the MediaStore, lets the user pick one or several, preview
 * them with a looping player, or record a new clip with the microphone. The list is queried on an
 * IO thread and gets a placeholder entry at position 0 that acts as the record button; tapping it
 * checks permissions and opens the recorder dialog, whose start and stop callbacks drive
 * startRecording and stopRecording. A finished recording is saved through FileUtils and the list
 * is then reloaded. Picks go to the static SelectionConfig.listener: at once in single-select
 * mode, or through the done menu item within minCount and maxCount otherwise.
 */
package com.draromex.audioselectorlib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.FileUtils;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.audioselectorlib.databinding.AudioSelectActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.MyPermission;

import model.AudioEntity;
import model.SelectionConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioSelectActivity extends BaseActivity {
  private AudioSelectActivityBinding binding;
  /**
   * Kept in tap order; an item's index gives its on-screen badge number and its place in the list
   * handed to the listener.
   */
  private List<AudioEntity> selectedItems;
  private LAdapter audioAdapter;
  private MediaRecorder mediaRecorder;
  /**
   * Output file of the current recording; null when idle, after a failed start, or after a stop
   * with nothing to save.
   */
  @Nullable private File recordFile;
  private AudioRecorderDialog recorderDialog;
  /**
   * Elapsed recording time in milliseconds, reset by startTimer and raised by 1000 on each tick.
   */
  private long recordDuration = 0L;
  private Disposable taskTimer;
  /**
   * Set only after prepare and start have both succeeded; onDestroy and stopRecording branch on
   * it.
   */
  private boolean isRecording;
  /**
   * At most one preview player at a time; playPreview releases the old one before making a new
   * one.
   */
  private MediaPlayer mediaPlayer;

  @Override protected void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    binding = AudioSelectActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    fitStatusBar(binding.toolbar);
    setSupportActionBar(binding.toolbar);
    binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);

    selectedItems = new ArrayList<>();
    // Created once and reused, so each show of the dialog drives the same recorder fields.
    recorderDialog = new AudioRecorderDialog(this, new AudioRecorderDialog.RecordListener(){
      @Override public void onRecordStart(){
        startRecording();
      }

      @Override public void onRecordStop(){
        stopRecording();
      }
    });
    // Resolves the theme's primary color once; it becomes the background of the record entry's
    // label.
    TypedValue typedValue = new TypedValue();
    getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
    int primaryColor = typedValue.data;
    (audioAdapter = new LAdapter(R.layout.audio_select_item){
      @Override public void bindView(View view, Object o, int position){
        AudioEntity item = (AudioEntity) o;
        AppCompatImageView ivImage = view.findViewById(R.id.iv_image);
        MaterialTextView tvTitle = view.findViewById(R.id.tv_title);
        MaterialTextView tvDuration = view.findViewById(R.id.tv_duration);
        MaterialTextView tvSelected = view.findViewById(R.id.tv_selected);
        AppCompatImageView ivStart = view.findViewById(R.id.iv_start);
        // Position 0 holds the empty AudioEntity added by loadAudioList, so it is drawn as the
        // record button with only its label shown.
        if(position == 0){
          ivImage.setVisibility(View.GONE);
          tvTitle.setVisibility(View.GONE);
          tvDuration.setVisibility(View.GONE);
          ivStart.setVisibility(View.GONE);
          tvSelected.setText("录音");
          tvSelected.setBackgroundColor(primaryColor);
          tvSelected.setVisibility(View.VISIBLE);
        }else{
          ivImage.setVisibility(View.VISIBLE);
          tvTitle.setText(item.name);
          tvTitle.setVisibility(View.VISIBLE);
          // The duration column is read only on Q and above; below that duration stays 0, so the
          // file size is shown instead.
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            tvDuration.setText(FileUtils.formatDuration(item.duration));
          }else{
            tvDuration.setText(FileUtils.formatSize(item.size));
          }
          tvDuration.setVisibility(View.VISIBLE);
          ivStart.setVisibility(View.VISIBLE);
          if(SelectionConfig.singleSelect){
            tvSelected.setVisibility(View.GONE);
          }else{
            // The badge shows the 1-based selection order, e.g. the third item selected shows 3.
            if(selectedItems.contains(item)){
              int index = selectedItems.indexOf(item);
              tvSelected.setText(String.valueOf(index + 1));
              tvSelected.setBackgroundColor(Color.parseColor("#883ba7ba"));
              tvSelected.setVisibility(View.VISIBLE);
            }else{
              tvSelected.setVisibility(View.GONE);
            }
          }
        }
      }
    }).addChildClickIds(R.id.iv_start);
    audioAdapter.setOnLItemChildClickListener(this::onPlayClick);
    audioAdapter.setOnLItemClickListener(this::onItemSelect);
    binding.rvAudio.setAdapter(audioAdapter);
    binding.rvAudio.setLayoutManager(new LinearLayoutManager(this));

    loadAudioList();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu){
    // Returning false gives no menu in single-select mode, where a tap on a row ends the
    // selection.
    if(SelectionConfig.singleSelect){
      return false;
    }
    getMenuInflater().inflate(R.menu.audio_select, menu);
    return true;
  }

  @Override protected void onDestroy(){
    // A recording still running at destroy is not saved; its recorder is released and its partial
    // file deleted.
    if(isRecording){
      disposeTimer();
      if(mediaRecorder != null){
        mediaRecorder.release();
        mediaRecorder = null;
      }
      if(recordFile != null){
        recordFile.delete();
        recordFile = null;
      }
    }
    releasePlayer();
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item){
    if(SelectionConfig.singleSelect){
      return false;
    }
    if(item.getItemId() == R.id.done){
      // With minCount 2 and one item picked, only the toast appears and the screen stays open;
      // otherwise a copy of the list is handed over after finish.
      if(selectedItems.size() >= SelectionConfig.minCount){
        finish();
        SelectionConfig.listener.onSelected(new ArrayList<>(selectedItems));
      }else{
        showToast("至少选择" + SelectionConfig.minCount + "个音频！");
      }
    }
    return true;
  }

  private void onNavigateBack(View view){
    onBackPressed();
  }

  @SuppressLint("CheckResult") private void loadAudioList(){
    // just(1) runs queryAudioFiles once on an IO thread and hands the result to the main thread;
    // the subscription joins compositeDisposable.
    Observable.just(1).map(this::queryAudioFiles)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer(){
                @Override public void onSubscribe(@NonNull Disposable d){
                  AudioSelectActivity.this.compositeDisposable.add(d);
                  AudioSelectActivity.this.showLoading();
                }

                void handleAudioList(List audioEntities){
                  hideLoading();
                  // Every call builds a fresh list, so the placeholder is inserted once per load
                  // and real audio starts at position 1.
                  audioEntities.add(0, new AudioEntity());
                  audioAdapter.setItems(audioEntities);
                }

                @Override public void onNext(@NonNull Object audioEntities){
                  handleAudioList((List) audioEntities);
                }

                @Override public void onError(@NonNull Throwable e){
                  hideLoading();
                  showToast("读取音频失败！");
                }

                @Override public void onComplete(){

                }
              });

  }

  /**
   * The integer from just(1) is not used. Rows come newest first by modification date; a null
   * cursor gives an empty list.
   */
  private List<AudioEntity> queryAudioFiles(Integer integer){
    List<AudioEntity> audioEntities = new ArrayList<>();
    Uri externalContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    String sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " DESC";
    Cursor cursor = getContentResolver().query(externalContentUri, null, null, null, sortOrder);
    if(cursor != null){
      int nameColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
      // Stays 0 below Q, but then it is never read, because the read below is under the same
      // version check.
      int durationColumn = 0;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
        durationColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
      }
      int sizeColumn = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
      int dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
      int idColumn = cursor.getColumnIndex(BaseColumns._ID);
      while(cursor.moveToNext()){
        String name = cursor.getString(nameColumn);
        int duration = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
          duration = cursor.getInt(durationColumn);
        }
        // The size is read as an int and widened to long.
        long size = cursor.getInt(sizeColumn);
        String path = cursor.getString(dataColumn);
        long id = cursor.getLong(idColumn);
        // The content URI built from the row id is what the preview player opens.
        Uri contentUri = ContentUris.withAppendedId(externalContentUri, id);
        audioEntities.add(new AudioEntity(name, duration, size, path, contentUri));
      }
      cursor.close();
    }
    return audioEntities;
  }

  private void onPlayClick(LAdapter adapter, View view, int position){
    AudioEntity entity = (AudioEntity) audioAdapter.getItem(position);
    // The dialog gets stopPlayback as its callback, and playback starts right after the dialog is
    // shown.
    new AudioPlayDialog(this, this::stopPlayback).showAudio(entity);
    playPreview(entity.uri);
  }

  private void stopPlayback(){
    releasePlayer();
  }

  private void onItemSelect(LAdapter adapter, View view, int position){
    AudioEntity entity = (AudioEntity) audioAdapter.getItem(position);
    // Row 0 starts recording; write-storage permission is asked only below Q, where the file is
    // written straight into the public Music directory.
    if(position == 0){
      List<MyPermission> permissions = new ArrayList<>();
      permissions.add(new MyPermission(Manifest.permission.RECORD_AUDIO, "麦克风",
                                       "我们需要麦克风权限，以便录音"));
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
        permissions.add(new MyPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储",
                                         "我们需要写入外部存储权限，以便保存录音"));
      }
      checkPermissions(permissions, this::showRecorderDialog);
    }else{
      // Single-select passes one entity rather than a list and closes the screen first.
      if(SelectionConfig.singleSelect){
        finish();
        SelectionConfig.listener.onSelected(entity);
      }else{
        // The maxCount check applies only when adding, so deselecting always works; with maxCount
        // 3 and three picked, a fourth tap shows the toast and returns without redraw.
        if(selectedItems.contains(entity)){
          selectedItems.remove(entity);
        }else{
          if(selectedItems.size() >= SelectionConfig.maxCount){
            showToast("最多选择" + SelectionConfig.maxCount + "个音频！");
            return;
          }
          selectedItems.add(entity);
        }
        // A full refresh is needed because removing one item renumbers the badges of all items
        // after it.
        audioAdapter.notifyDataSetChanged();
      }
    }
  }

  private void showRecorderDialog(){
    recorderDialog.show();
  }

  /**
   * A recording already in progress is thrown away, recorder and file alike, without being saved.
   */
  private void startRecording(){
    if(isRecording){
      if(mediaRecorder != null){
        mediaRecorder.release();
        mediaRecorder = null;
      }
      if(recordFile != null){
        recordFile.delete();
        recordFile = null;
      }
    }
    mediaRecorder = new MediaRecorder();
    File dir;
    // On Q and above the clip goes to the app cache and is copied out later by
    // saveRecordingToMusic; below Q it goes straight into public Music, created if missing.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
      dir = getCacheDir();
    }else{
      dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
      if(!dir.isDirectory()){
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
      }
    }
    // A millisecond timestamp gives each recording its own file name.
    recordFile = new File(dir, System.currentTimeMillis() + ".m4a");
    // MediaRecorder needs the source, format, encoder and output file set in this order before
    // prepare.
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
    try{
      mediaRecorder.prepare();
      mediaRecorder.start();
      startTimer();
      isRecording = true;
    }catch(IOException e){
      e.printStackTrace();
      if(mediaRecorder != null){
        mediaRecorder.release();
        mediaRecorder = null;
      }
      if(recordFile != null){
        recordFile.delete();
        recordFile = null;
      }
      disposeTimer();
      isRecording = false;
    }
  }

  @SuppressLint("CheckResult") private void startTimer(){
    // Disposing first keeps a single interval running; the dialog shows 0 at once, and the first
    // tick follows one second later.
    disposeTimer();
    recordDuration = 0L;
    if(recorderDialog.isShowing()){
      recorderDialog.updateTime(recordDuration);
    }
    taskTimer = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                          .subscribeOn(Schedulers.computation())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(this::onTimerTick);
  }

  private void onTimerTick(Long tick){
    // The tick value is ignored; each tick adds 1000 ms, so after three ticks the dialog shows
    // 3000.
    recordDuration += 1000L;
    if(recorderDialog.isShowing()){
      recorderDialog.updateTime(recordDuration);
    }
  }

  private void stopRecording(){
    // Does nothing unless a recording was started successfully.
    if(isRecording){
      if(mediaRecorder != null){
        try{
          mediaRecorder.stop();
        }catch(RuntimeException e){
          // Stopped before any audio was written: there is no recording to save.
          recordFile.delete();
          recordFile = null;
        }
        // Release runs whether or not stop threw.
        mediaRecorder.release();
        mediaRecorder = null;
      }
      disposeTimer();
      // recordFile is still set here unless the recorder had nothing to save.
      if(recordFile != null){
        saveRecordingToMusic();
      }
      isRecording = false;
    }
  }

  private void disposeTimer(){
    // May be called when no timer exists; the field is cleared either way.
    if(taskTimer != null && !taskTimer.isDisposed()){
      taskTimer.dispose();
    }
    taskTimer = null;
  }

  private void saveRecordingToMusic(){
    // The cache file name becomes the display name, stored under Music in a folder named after the
    // app.
    String displayName = recordFile.getName();
    String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    String subDirectory = getString(R.string.app_name);
    FileUtils.saveAudioAsync(this, recordFile, displayName, directory, subDirectory, new FileUtils.SaveCallback(){
      @Override public void onSubscribe(@NonNull Disposable d){
        AudioSelectActivity.this.compositeDisposable.add(d);
        AudioSelectActivity.this.showLoading();
      }

      @Override public void onSuccess(){
        hideLoading();
        showToast("保存成功！");
        // Reloading makes the new recording appear in the list.
        loadAudioList();
      }

      @Override public void onError(@Nullable String message){
        hideLoading();
        showToast(message);
      }
    });
  }

  /*播放音频*/
  private void playPreview(Uri uri){
    // Releasing first stops any earlier preview before a new one begins.
    if(mediaPlayer != null){
      mediaPlayer.release();
    }
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setLooping(true);
    // prepareAsync keeps loading off the UI thread; playback starts in the prepared callback and
    // loops until released.
    mediaPlayer.setOnPreparedListener(AudioSelectActivity::startPlayer);
    try{
      mediaPlayer.setDataSource(this, uri);
      mediaPlayer.prepareAsync();
    }catch(IOException e){
      e.printStackTrace();
      showToast("读取音频失败！");
    }
  }

  /**
   * Static, since it touches only the player passed in.
   */
  private static void startPlayer(MediaPlayer mediaPlayer){
    mediaPlayer.start();
  }

  /**
   * Clearing the field lets both the dialog callback and onDestroy call this without releasing
   * twice.
   */
  private void releasePlayer(){
    if(mediaPlayer != null){
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }
}
