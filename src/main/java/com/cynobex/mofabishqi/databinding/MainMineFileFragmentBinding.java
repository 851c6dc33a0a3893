/*
 * Binds the main_mine_file_fragment layout and exposes a LinearLayoutCompat with id
 * layout_permission and a RecyclerView. Both inflate overloads produce the view tree and pass it
 * to bind. bind requires both children and a ConstraintLayout root, and throws naming the first
 * missing child.
 */
package com.cynobex.mofabishqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynobex.mofabishqi.R;

/**
 * A returned binding holds non-null layoutPermission and rvData for its whole life.
 */
public final class MainMineFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutPermission;

  @NonNull
  public final RecyclerView rvData;

  private MainMineFileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutPermission, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.layoutPermission = layoutPermission;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root, not the parent; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_mine_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineFileFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // layout_permission is looked up before rv_data, so a layout missing both reports
      // layout_permission.
      id = R.id.layout_permission;
      LinearLayoutCompat layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainMineFileFragmentBinding((ConstraintLayout) rootView, layoutPermission, rvData);
    }
    // getResourceName gives the full name, for example "com.cynobex.mofabishqi:id/rv_data" when
    // only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
