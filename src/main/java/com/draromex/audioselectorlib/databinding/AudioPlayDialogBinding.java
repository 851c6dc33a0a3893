/*
 * Binds the audio play dialog layout, a ConstraintLayout root holding a stop image and a title
 * text, to typed fields. Callers either use one of the inflate overloads, which end in bind, or
 * pass an already inflated root straight to bind. bind resolves each child by id once and throws
 * if any is absent, so a returned binding never has a null field.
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

public final class AudioPlayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final MaterialTextView tvTitle;

  private AudioPlayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStop, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivStop = ivStop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only so its layout params resolve. Attaching is left
    // to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_play_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if tv_title is missing, the message below names tv_title.
      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AudioPlayDialogBinding((ConstraintLayout) rootView, ivStop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
