/*
 * Maps the text_baidu_fragment layout, under a ConstraintLayout root, to fifteen typed views.
 * These are a button, an input field, an image, a nested ConstraintLayout, a RecyclerView, three
 * seek bars and seven text views. inflate builds the tree detached, attaches it only on request,
 * and calls bind. bind resolves each id in a fixed order and builds the binding only when all
 * resolve; otherwise it throws with the first missing id's resource name. The binding sets no
 * adapter, listener or value on any view.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;

/**
 * 百度
 */
public final class TextBaiduFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final MaterialAutoCompleteTextView etContent;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Held as a bare reference; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvVoice;

  /**
   * sb1, sb2 and sb3 share a type, so their order in the constructor and in bind must stay
   * aligned. Otherwise they are swapped without any compile error.
   */
  @NonNull
  public final AppCompatSeekBar sb1;

  @NonNull
  public final AppCompatSeekBar sb2;

  @NonNull
  public final AppCompatSeekBar sb3;

  /**
   * tv1 through tv3 and tvValue1 through tvValue3 are six same-typed MaterialTextView fields, so
   * the same alignment rule applies.
   */
  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  @NonNull
  public final MaterialTextView tv3;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvValue1;

  @NonNull
  public final MaterialTextView tvValue2;

  @NonNull
  public final MaterialTextView tvValue3;

  /**
   * Sixteen parameters: the root plus one per field, in bind's lookup order.
   */
  private TextBaiduFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull MaterialAutoCompleteTextView etContent,
      @NonNull AppCompatImageView ivStart, @NonNull ConstraintLayout layout1,
      @NonNull RecyclerView rvVoice, @NonNull AppCompatSeekBar sb1, @NonNull AppCompatSeekBar sb2,
      @NonNull AppCompatSeekBar sb3, @NonNull MaterialTextView tv1, @NonNull MaterialTextView tv2,
      @NonNull MaterialTextView tv3, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvValue1, @NonNull MaterialTextView tvValue2,
      @NonNull MaterialTextView tvValue3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.ivStart = ivStart;
    this.layout1 = layout1;
    this.rvVoice = rvVoice;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDuration = tvDuration;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBaiduFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBaiduFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is this layout's root and bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.text_baidu_fragment, parent, false);
    // Attaching with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBaiduFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Ids are checked from btn_commit to tv_value_3, and each null result jumps to the shared
    // error path below. The first gap ends the search.
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The generic lookup is cast at this assignment, so an et_content view of another class
      // throws ClassCastException here.
      MaterialAutoCompleteTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // layout_1 is also bound in SettingActivityBinding; each binding resolves it only within its
      // own inflated tree.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      // sb_1 to sb_3 are separate ids, so a layout with only two seek bars fails at sb_3.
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

      // Reached only when all fifteen lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new TextBaiduFragmentBinding((ConstraintLayout) rootView, btnCommit, etContent,
          ivStart, layout1, rvVoice, sb1, sb2, sb3, tv1, tv2, tv3, tvDuration, tvValue1, tvValue2,
          tvValue3);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
