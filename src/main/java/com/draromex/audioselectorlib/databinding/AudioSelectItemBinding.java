/*
 * Binds one row of the audio selection list to typed fields: a ConstraintLayout root with a
 * thumbnail image, a start image, and three text views for duration, selection state and title.
 * Rows are created through inflate, or by passing an existing row root to bind. bind resolves the
 * five child views by id and fails on the first one missing. The row root itself is exposed twice,
 * as getRoot() and as itemLayout.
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

public final class AudioSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivStart;

  /**
   * This is the same object as rootView. bind assigns the root itself rather than looking up a
   * child, so changes made through itemLayout affect the whole row.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvSelected;

  /**
   * Bound from R.id.tv_title, so the field name does not match the id it comes from.
   */
  @NonNull
  public final MaterialTextView tvItemTitle;

  private AudioSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivStart,
      @NonNull ConstraintLayout itemLayout, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvSelected, @NonNull MaterialTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivStart = ivStart;
    this.itemLayout = itemLayout;
    this.tvDuration = tvDuration;
    this.tvSelected = tvSelected;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, with parent used only for layout params. Attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups stop at the first missing view, and id keeps that view's id so the exception below
      // can name it. For example, a row lacking tv_selected reports tv_selected even if tv_title
      // is also absent.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // No lookup is needed here: itemLayout is the root, so it cannot be missing and id is not
      // updated.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      MaterialTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new AudioSelectItemBinding((ConstraintLayout) rootView, ivImage, ivStart, itemLayout,
          tvDuration, tvSelected, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
