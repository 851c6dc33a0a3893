/*
 * Binds the audio recorder dialog layout, a ConstraintLayout root with a start image and two text
 * views for duration and a tip, to typed fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up the three children by id in order and stops at the first
 * missing one, so a returned binding always has every field set.
 */
package com.draromex.audioselectorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.audioselectorlib.R;

public final class AudioRecorderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvTip;

  private AudioRecorderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStart, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvTip) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvDuration = tvDuration;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecorderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecorderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. With attachToParent false the view stays detached
    // and the caller adds it; the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.audio_recorder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecorderDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run start, duration, tip. The first null breaks out of the block with id still set
      // to that view's id.
      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      MaterialTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new AudioRecorderDialogBinding((ConstraintLayout) rootView, ivStart, tvDuration,
          tvTip);
    }
    // The numeric id is turned into its resource name so the exception text is readable. The
    // ConstraintLayout cast on success assumes the layout's root type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
