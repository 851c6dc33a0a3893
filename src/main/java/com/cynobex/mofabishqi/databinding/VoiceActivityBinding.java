/*
 * Binds the voice_activity layout: a ConstraintLayout root with a RecyclerView, a TabLayout, a
 * Toolbar and a top MaterialTextView. Callers either inflate a fresh tree or pass an existing root
 * to bind. bind resolves all four children before constructing the binding, so every public field
 * is non-null once construction succeeds. A layout missing any child makes bind throw instead.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cynobex.mofabishqi.R;

public final class VoiceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTop;

  private VoiceActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvVoice,
      @NonNull TabLayout tlType, @NonNull Toolbar toolbar, @NonNull MaterialTextView tvTop) {
    this.rootView = rootView;
    this.rvVoice = rvVoice;
    this.tlType = tlType;
    this.toolbar = toolbar;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceActivityBinding bind(@NonNull View rootView) {
    // On failure, id holds the id of the first view that could not be found.
    int id;
    // The four children are resolved in the order rv_voice, tl_type, toolbar, tv_top. For example,
    // if toolbar and tv_top are both absent, the loop stops at toolbar and the exception names
    // toolbar.
    missingId: {
      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.tl_type;
      TabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MaterialTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast is the one remaining way to
      // fail, by ClassCastException if the root is some other view type.
      return new VoiceActivityBinding((ConstraintLayout) rootView, rvVoice, tlType, toolbar, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
