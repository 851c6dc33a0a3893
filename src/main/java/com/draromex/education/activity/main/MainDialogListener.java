/*
 * Handles the main dialog's three actions for MainActivity. The first opens the text screen. The
 * second asks for the microphone permission with a label and a reason, then opens the record
 * dialog. The third picks an audio file and sends its URI string to the adjust screen.
 */
package com.draromex.education.activity.main;

import android.Manifest;

import com.draromex.education.dialog.MainDialog;
import com.draromex.utillib.entity.MyPermission;

import model.AudioEntity;
import picker.AudioPicker;

class MainDialogListener implements MainDialog.OnMainListener {
    final MainActivity mainActivity;

    MainDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void firstAction() {
        mainActivity.textLauncher.launch(null);
    }

    @Override
    public void secondAction() {
        mainActivity.requestPermission(new MyPermission(Manifest.permission.RECORD_AUDIO, "麦克风", "用以录制音频文件"), this::showRecordDialog);
    }

    private void showRecordDialog() {
        mainActivity.recordDialog.show();

        // Resets the time and state each time, so the dialog never shows the previous take.
        mainActivity.recordDialog.setTime(0);
        mainActivity.recordDialog.setState(0);
    }

    @Override
    public void thirdAction() {
        AudioPicker.pick(mainActivity, this::openPickedAudio);
    }

    private void openPickedAudio(AudioEntity entity) {
        mainActivity.adjustLauncher.launch(entity.uri.toString());
    }
}
