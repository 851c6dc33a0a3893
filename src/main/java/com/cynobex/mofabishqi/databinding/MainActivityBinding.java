/*
 * Wraps the main_activity layout: besides the root ConstraintLayout it holds an image view, a
 * LinearLayoutCompat, a FrameLayout and two text views. These are found by the iv_voice,
 * layout_bottom, layout_content, tv_home and tv_mine ids. inflate builds the view tree and passes
 * the root to bind, which checks each id in that order and builds the holder only if none is
 * missing. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final MaterialTextView tvHome;

  @NonNull
  public final MaterialTextView tvMine;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull FrameLayout layoutContent, @NonNull MaterialTextView tvHome,
      @NonNull MaterialTextView tvMine) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot().
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Attaching happens here, not in the inflater, so attachToParent true with a null parent
    // throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      MaterialTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      MaterialTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new MainActivityBinding((ConstraintLayout) rootView, ivVoice, layoutBottom,
          layoutContent, tvHome, tvMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
