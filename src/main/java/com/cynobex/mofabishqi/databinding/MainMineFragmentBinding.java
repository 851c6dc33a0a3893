/*
 * Binds the main_mine_fragment layout and exposes two images, a FrameLayout content container and
 * a TabLayout. The inflate overloads create the tree, attach it only on request and hand it to
 * bind. bind resolves the four children in order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing view.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cynobex.mofabishqi.R;

/**
 * Holds its views without change; getRoot returns the same ConstraintLayout passed in.
 */
public final class MainMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TabLayout tlType;

  private MainMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView ivSetting,
      @NonNull FrameLayout layoutContent, @NonNull TabLayout tlType) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivSetting = ivSetting;
    this.layoutContent = layoutContent;
    this.tlType = tlType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attaching happens next only
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is iv_1, iv_setting, layout_content, tl_type; for example, if only
      // layout_content is absent, id holds R.id.layout_content at the break.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The assignment casts the found view to FrameLayout, so a child with this id of another
      // type throws ClassCastException here.
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tl_type;
      TabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, or the cast throws.
      return new MainMineFragmentBinding((ConstraintLayout) rootView, iv1, ivSetting, layoutContent,
          tlType);
    }
    // Reports the first missing view by its full name, e.g. "com.cynobex.mofabishqi:id/tl_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
