/*
 * Binds the text_tts_fragment layout, a ConstraintLayout root holding a commit button and an
 * auto-complete content field, to typed fields. The inflate overloads only create the view tree
 * and delegate to bind. bind does the per-id lookups and fails fast with the missing view's
 * resource name, so a caller never gets a binding with a null field.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.cynobex.mofabishqi.R;

public final class TextTtsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final MaterialAutoCompleteTextView etContent;

  private TextTtsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull MaterialAutoCompleteTextView etContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTtsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTtsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent, if any, only contributes layout params; adding
    // it afterwards keeps attachment optional and under the caller's control.
    View root = inflater.inflate(R.layout.text_tts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTtsFragmentBinding bind(@NonNull View rootView) {
    // On failure, id holds the id of the first view that could not be found.
    int id;
    // The lookup order is btn_commit then et_content. Whichever fails first leaves its id in id
    // when the break jumps to the throw.
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      MaterialAutoCompleteTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      return new TextTtsFragmentBinding((ConstraintLayout) rootView, btnCommit, etContent);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
