/*
 * Wraps the adjust_activity layout in a holder of typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up seventeen child views by id and,
 * only if all are found, passes them with the root to the private constructor. Every reference is
 * final and set once, and getRoot returns the same root that bind received. If any lookup fails,
 * no object is made and bind throws an exception naming the first missing id.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;

public final class AdjustActivityBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose top element is another view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RecyclerView rvAdjust;

  @NonNull
  public final AppCompatSeekBar sb1;

  @NonNull
  public final AppCompatSeekBar sb2;

  @NonNull
  public final AppCompatSeekBar sb3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tv3;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvTop;

  @NonNull
  public final MaterialTextView tvValue1;

  @NonNull
  public final MaterialTextView tvValue2;

  @NonNull
  public final MaterialTextView tvValue3;

  @NonNull
  public final View v1;

  private AdjustActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCommit,
      @NonNull AppCompatImageView ivStart, @NonNull ConstraintLayout layout1,
      @NonNull RecyclerView rvAdjust, @NonNull AppCompatSeekBar sb1, @NonNull AppCompatSeekBar sb2,
      @NonNull AppCompatSeekBar sb3, @NonNull Toolbar toolbar, @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tv2, @NonNull MaterialTextView tv3, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvTop, @NonNull MaterialTextView tvValue1,
      @NonNull MaterialTextView tvValue2, @NonNull MaterialTextView tvValue3, @NonNull View v1) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivStart = ivStart;
    this.layout1 = layout1;
    this.rvAdjust = rvAdjust;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDuration = tvDuration;
    this.tvTop = tvTop;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.v1 = v1;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the top of the inflated tree and the view a
   * caller shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must place getRoot() itself.
   */
  @NonNull
  public static AdjustActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so a non-null parent still
   * supplies layout params even when attachToParent is false.
   */
  @NonNull
  public static AdjustActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adjust_activity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; bind then runs on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the ids in a fixed order, btn_commit first and v_1 last, and stops at the first one
   * not found. An error naming tv_top therefore says nothing about tv_value_1 through v_1, which
   * were never searched.
   */
  @NonNull
  public static AdjustActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_adjust;
      RecyclerView rvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.sb_1;
      AppCompatSeekBar sb1 = ViewBindings.findChildViewById(rootView, id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb_2;
      AppCompatSeekBar sb2 = ViewBindings.findChildViewById(rootView, id);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sb_3;
      AppCompatSeekBar sb3 = ViewBindings.findChildViewById(rootView, id);
      if (sb3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MaterialTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      MaterialTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      MaterialTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      MaterialTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      MaterialTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast also requires rootView
      // itself to be a ConstraintLayout.
      return new AdjustActivityBinding((ConstraintLayout) rootView, btnCommit, ivStart, layout1,
          rvAdjust, sb1, sb2, sb3, toolbar, tv1, tv2, tv3, tvDuration, tvTop, tvValue1, tvValue2,
          tvValue3, v1);
    }
    // Example: if iv_start is absent, id still holds R.id.iv_start when the block exits.
    // getResourceName turns it into a name of the form package:id/iv_start, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
