/*
 * Binds the VIP screen's layout. bind looks up the two pay rows, the list, the toolbar and the
 * notice text under a given root and keeps them in final fields, and both inflate methods build
 * the layout and end in bind. A binding is only returned once every view is found; the first
 * missing one aborts with an exception that names its resource.
 */
package com.draromex.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.userlib.R;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutAliPay;

  @NonNull
  public final LinearLayoutCompat layoutWxPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvNotice;

  private VipActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutAliPay, @NonNull LinearLayoutCompat layoutWxPay,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvNotice) {
    this.rootView = rootView;
    this.layoutAliPay = layoutAliPay;
    this.layoutWxPay = layoutWxPay;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root is the layout
    // itself rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // id holds the resource being looked up, so after a break it still names the missing view for
    // the exception message.
    int id;
    missingId: {
      id = R.id.layout_ali_pay;
      LinearLayoutCompat layoutAliPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliPay == null) {
        break missingId;
      }

      id = R.id.layout_wx_pay;
      LinearLayoutCompat layoutWxPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxPay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      MaterialTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the root itself to be a
      // LinearLayoutCompat.
      return new VipActivityBinding((LinearLayoutCompat) rootView, layoutAliPay, layoutWxPay,
          recyclerView, toolbar, tvNotice);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
