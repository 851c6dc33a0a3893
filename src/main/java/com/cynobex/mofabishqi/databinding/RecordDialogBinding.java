/*
 * Binds the record_dialog layout, which has close and start images, three text views for adjust,
 * delete and duration, and a plain View with id v_result. inflate creates the tree without
 * attaching, adds it to the parent only when asked and passes it to bind. bind resolves the six
 * children in order. Any missing child makes bind throw a NullPointerException with that child's
 * resource name, so a returned binding has every field set.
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
 * Holds the root and six children, all final and fixed at construction by bind.
 */
public final class RecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final MaterialTextView tvAdjust;

  @NonNull
  public final MaterialTextView tvDelete;

  @NonNull
  public final MaterialTextView tvDuration;

  /**
   * Typed as plain View, so a view of any class with id v_result satisfies the lookup.
   */
  @NonNull
  public final View vResult;

  private RecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStart,
      @NonNull MaterialTextView tvAdjust, @NonNull MaterialTextView tvDelete,
      @NonNull MaterialTextView tvDuration, @NonNull View vResult) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStart = ivStart;
    this.tvAdjust = tvAdjust;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.vResult = vResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would return the parent instead of the dialog root, so attach is
    // false and addView is used; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is iv_close, iv_start, tv_adjust, tv_delete, tv_duration, v_result; a layout
      // missing tv_delete fails on it even if v_result is also absent.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      MaterialTextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.v_result;
      View vResult = ViewBindings.findChildViewById(rootView, id);
      if (vResult == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new RecordDialogBinding((ConstraintLayout) rootView, ivClose, ivStart, tvAdjust,
          tvDelete, tvDuration, vResult);
    }
    // id holds the failed lookup, for example R.id.tv_delete in the case above, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
