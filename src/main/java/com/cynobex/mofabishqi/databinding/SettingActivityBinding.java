/*
 * Maps the setting_activity layout, rooted in a ConstraintLayout, onto fifteen typed view fields.
 * inflate builds the tree without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind fetches each view by id in a fixed order and constructs the binding only if
 * none is missing; otherwise it throws for the first absent id. Callers read the public fields
 * directly, and getRoot returns the root the tree was bound from.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;

/**
 * 设置
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClearEnter;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAbout;

  @NonNull
  public final MaterialTextView tvAgreement;

  @NonNull
  public final MaterialTextView tvClear;

  @NonNull
  public final MaterialTextView tvFeedback;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvPrivacy;

  @NonNull
  public final MaterialTextView tvTop;

  /**
   * Plain View type: no narrower class is assumed for v_about, so only View methods are available
   * on it.
   */
  @NonNull
  public final View vAbout;

  /**
   * Parameters arrive in the same order bind looks them up. Reordering one side without the other
   * would silently swap same-typed views, such as the four AppCompatImageView fields.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivClearEnter,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivVip,
      @NonNull ConstraintLayout layout1, @NonNull FrameLayout layoutAd, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvAbout, @NonNull MaterialTextView tvAgreement,
      @NonNull MaterialTextView tvClear, @NonNull MaterialTextView tvFeedback,
      @NonNull MaterialTextView tvHeader, @NonNull MaterialTextView tvPrivacy,
      @NonNull MaterialTextView tvTop, @NonNull View vAbout) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivClearEnter = ivClearEnter;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.layout1 = layout1;
    this.layoutAd = layoutAd;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvClear = tvClear;
    this.tvFeedback = tvFeedback;
    this.tvHeader = tvHeader;
    this.tvPrivacy = tvPrivacy;
    this.tvTop = tvTop;
    this.vAbout = vAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned View is this layout's root. Passing true would
    // return the parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labelled break replaces fifteen separate throw sites: any null result jumps past the
    // constructor call to the shared error path.
    missingId: {
      id = R.id.iv_clear;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A view of another class under iv_clear throws ClassCastException here rather
      // than returning null.
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_enter;
      AppCompatImageView ivClearEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEnter == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // layout_ad is also bound by SplashActivityBinding. R ids are shared across layouts, so one
      // id can name views in different layouts.
      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      MaterialTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      MaterialTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      MaterialTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      MaterialTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all fifteen ids resolved.
      id = R.id.v_about;
      View vAbout = ViewBindings.findChildViewById(rootView, id);
      if (vAbout == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new SettingActivityBinding((ConstraintLayout) rootView, ivClear, ivClearEnter,
          ivHeader, ivVip, layout1, layoutAd, toolbar, tvAbout, tvAgreement, tvClear, tvFeedback,
          tvHeader, tvPrivacy, tvTop, vAbout);
    }
    // Only the first missing id is reported; fixing it may reveal the next one on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
