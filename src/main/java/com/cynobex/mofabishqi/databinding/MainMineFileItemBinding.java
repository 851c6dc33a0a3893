/*
 * Binds the main_mine_file_item layout, which has menu and play images plus duration and title
 * texts under a ConstraintLayout. inflate builds the tree and attaches it only on request before
 * calling bind. bind resolves all four children in a fixed order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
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

/**
 * Only bind reaches the private constructor, so all four view fields are non-null.
 */
public final class MainMineFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvTitle;

  private MainMineFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivPlay,
      @NonNull MaterialTextView tvDuration, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false and adds the root separately, so the view returned and bound is always the
    // item root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.main_mine_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineFileItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is iv_menu, iv_play, tv_duration, tv_title; a missing tv_duration reports
      // tv_duration even when tv_title is also absent.
      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainMineFileItemBinding((ConstraintLayout) rootView, ivMenu, ivPlay, tvDuration,
          tvTitle);
    }
    // id names the failed lookup because it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
