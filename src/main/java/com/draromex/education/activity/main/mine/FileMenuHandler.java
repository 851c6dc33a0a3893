/*
 * Carries out the FileDialog actions for one recording row, captured as item and position when the
 * dialog opens. Rename and delete change the MediaStore entry through item.uri and also update the
 * fragment's adapter. Delete first stops playback if that row is playing. Export hands the Uri and
 * MIME type to the system share flow.
 */
package com.draromex.education.activity.main.mine;

import android.content.ContentValues;
import android.provider.MediaStore;

import com.draromex.education.dialog.FileDialog;

import app.util.FileUtils;

class FileMenuHandler implements FileDialog.OnFileListener {
    final FileFragment fragment;
    final FileFragment.FileItem item;
    final int position;

    FileMenuHandler(FileFragment fragment, FileFragment.FileItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void rename(String newName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, newName);
        // The MediaStore entry is renamed first; the row text is then changed in memory rather
        // than reloaded.
        fragment.requireContext().getContentResolver().update(item.uri, values, null, null);

        // 更新UI
        item.name = newName;
        fragment.adapter.notifyItemChanged(position);
    }

    @Override
    public void export() {
        FileUtils.shareUri(fragment.requireContext(), item.uri, item.mimeType);
    }

    @Override
    public void onDelete() {
        // 播放时, 停止播放
        if (fragment.playingPosition == position) {
            fragment.releasePlayer();
            fragment.playingPosition = -1;
        }

        // The row leaves the list before the MediaStore entry is deleted.
        fragment.adapter.removeItem(item);

        fragment.requireContext().getContentResolver().delete(item.uri, null, null);
    }

}
