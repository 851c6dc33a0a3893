/*
 * Wraps the detail_item layout: bind collects three image views (iv_collect, iv_play, iv_share)
 * and one text view (tv_title) from the root ConstraintLayout. inflate builds the tree and then
 * delegates to bind. A holder is made only when all four lookups succeed; otherwise bind throws
 * with the first missing id's name.
 */
package com.cynobex.mofabishqi.databinding;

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
import com.cynobex.mofabishqi.R;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MaterialTextView tvTitle;

  private DetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivShare, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, and a non-null parent supplies layout params. The root
   * is added to parent by hand only when attachToParent is true, which throws a
   * NullPointerException if parent is null.
   */
  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in the order collect, play, share, title. For example, with iv_play and tv_title
    // both absent, id still holds R.id.iv_play when the block is left, so only iv_play is
    // reported.
    missingId: {
      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after all four views were found.
      return new DetailItemBinding((ConstraintLayout) rootView, ivCollect, ivPlay, ivShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
