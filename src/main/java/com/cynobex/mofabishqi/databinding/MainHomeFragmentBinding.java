/*
 * Binds the main_home_fragment layout and exposes two images, a settings image, a RecyclerView and
 * two text views as final fields. The one-argument inflate delegates with a null parent. The
 * three-argument inflate builds the view tree and attaches it only on request. Both end in bind,
 * which resolves all six children before construction. A missing child stops binding with a
 * NullPointerException carrying its resource name, so a returned binding never holds a null field.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;

/**
 * Holds the root plus six children; getRoot returns the same ConstraintLayout passed to the
 * constructor.
 */
public final class MainHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RecyclerView rvTui;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tvVoice;

  private MainHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivSetting, @NonNull RecyclerView rvTui,
      @NonNull MaterialTextView tv1, @NonNull MaterialTextView tvVoice) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBanner = ivBanner;
    this.ivSetting = ivSetting;
    this.rvTui = rvTui;
    this.tv1 = tv1;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, because inflating with attach true
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Six lookups run in order: iv_1, iv_banner, iv_setting, rv_tui, tv_1, tv_voice. A break
      // leaves id at the view that failed; for example, a layout lacking only rv_tui reports
      // rv_tui even though three views were already found.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_tui;
      RecyclerView rvTui = ViewBindings.findChildViewById(rootView, id);
      if (rvTui == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      MaterialTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new MainHomeFragmentBinding((ConstraintLayout) rootView, iv1, ivBanner, ivSetting,
          rvTui, tv1, tvVoice);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
