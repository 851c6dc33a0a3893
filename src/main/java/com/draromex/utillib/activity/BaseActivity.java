/*
 * Toast and loading calls post to the main thread, and the loading dialog is built once and
 * reused. Permission checks show an explanation dialog before the system request, and the answer
 * comes back through a single stored callback. setLightStatusBar lets the layout draw under the
 * bar, and fitStatusBar then pushes a view's content down by the bar's height.
 */
package com.draromex.utillib.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.draromex.utillib.entity.MyPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of every screen: toasts, a loading dialog, status bar helpers and runtime permissions.
 * Subscriptions added to compositeDisposable end with the screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Request code that ties the system's answer in onRequestPermissionsResult to
     * checkPermissions.
     */
    private static final int PERMISSION_REQUEST = 1001;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private AppCompatDialog loadingDialog;
    private TextView loadingText;
    /**
     * Callback of the request in flight. It is set only when the user confirms the explanation and
     * cleared on the answer, so a second request before the answer replaces the first.
     */
    private PermissionCallback permissionCallback;

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        // Closing the dialog here keeps it from outliving the screen. On the main thread
        // runOnUiThread runs the dismissal at once, before super.onDestroy.
        hideLoading();
        super.onDestroy();
    }

    /*
     * The toast and loading calls may come from any thread, e.g. a speech engine's callbacks:
     * they run on the main thread.
     */
    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    public void showLoading() {
        runOnUiThread(this::doShowLoading);
    }

    private void doShowLoading() {
        // The dialog and its text view are built on the first call only and reused afterwards.
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(48, 48, 48, 48);
            layout.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            layout.addView(loadingText);
            loadingDialog = new AppCompatDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(layout);
        }
        // Resets any text a previous updateLoading left behind.
        loadingText.setText("加载中...");
        // A finishing screen gets no dialog, as its window is about to go.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Replaces the text under the spinner, e.g. a download's progress.
     */
    public void updateLoading(String text) {
        runOnUiThread(() -> {
            // Before the first showLoading there is no text view, so the update is dropped.
            if (loadingText != null) {
                loadingText.setText(text);
            }
        });
    }

    /**
     * Draws the screen under a see-through status bar, with dark icons when light is true.
     */
    public void setLightStatusBar(boolean light) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }

    /**
     * Moves the view's content below the status bar that the screen now draws under.
     */
    public void fitStatusBar(View view) {
        // Looks up the system's status bar height. When the dimension is not found the height is 0
        // and nothing changes.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed positive height grows, since MATCH_PARENT and WRAP_CONTENT are negative.
        // E.g. a 56 px toolbar under a 24 px bar becomes 80 px and gains 24 px of top padding, so
        // its content keeps 56 px. Each call adds the height again.
        if (params != null && params.height > 0) {
            params.height += height;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void requestPermission(MyPermission permission, PermissionCallback callback) {
        checkPermissions(Collections.singletonList(permission), callback);
    }

    /**
     * Runs onGranted at once when every permission is held. Otherwise explains each missing one
     * with its name and reason, then asks for them.
     */
    public void checkPermissions(List<MyPermission> permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        StringBuilder reasons = new StringBuilder();
        for (MyPermission permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission.permission);
                // Each missing permission adds a line "name：reason"; trim later drops the last
                // line break.
                reasons.append(permission.name).append("：").append(permission.reason).append("\n");
            }
        }
        // With nothing missing, which includes an empty list, no dialog is shown.
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage(reasons.toString().trim())
                .setCancelable(false)
                .setPositiveButton("去授权", (dialog, which) -> {
                    // Stored only on confirm, so cancel reports onDenied directly and leaves no
                    // callback waiting.
                    permissionCallback = callback;
                    ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onDenied())
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) {
            return;
        }
        // The callback is cleared before it runs, so it may start a new request of its own.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        // An empty result, which the system gives for an interrupted request, counts as denied.
        if (grantResults.length > 0) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public interface PermissionCallback {
        void onGranted();

        /**
         * Does nothing by default, so callers override it only when a refusal needs handling.
         */
        default void onDenied() {
        }
    }
}
