/*
 * Inflates or wraps the main_dialog layout and keeps direct references to its close image and
 * three main images, so callers need no repeated view lookups. Both inflate overloads lead to
 * bind, which looks up every required child by id. If all are found, bind builds the binding;
 * otherwise it throws and names the first absent view. An instance does not change once built.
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

import com.cynobex.mofabishqi.R;

/**
 * Only bind calls the private constructor, so every instance has all four views present and a
 * ConstraintLayout root.
 */
public final class MainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMain1;

  @NonNull
  public final AppCompatImageView ivMain2;

  @NonNull
  public final AppCompatImageView ivMain3;

  private MainDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMain1, @NonNull AppCompatImageView ivMain2,
      @NonNull AppCompatImageView ivMain3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMain1 = ivMain1;
    this.ivMain2 = ivMain2;
    this.ivMain3 = ivMain3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching; attaching
    // is done below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.main_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order; if iv_close is found but iv_main_1 is not, id still holds
      // R.id.iv_main_1 at the break and that is the name reported.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_main_1;
      AppCompatImageView ivMain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain1 == null) {
        break missingId;
      }

      id = R.id.iv_main_2;
      AppCompatImageView ivMain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain2 == null) {
        break missingId;
      }

      id = R.id.iv_main_3;
      AppCompatImageView ivMain3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain3 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MainDialogBinding((ConstraintLayout) rootView, ivClose, ivMain1, ivMain2, ivMain3);
    }
    // Only the first missing id in lookup order is reported, e.g.
    // "com.cynobex.mofabishqi:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
