/*
 * Holds typed references to the views of the bottom_storey_list layout: left and right
 * RecyclerViews, a list container and an empty-state container, a loading view and a confirm
 * label, all under a LinearLayout root. Each inflate path builds the view tree and hands its root
 * to bind, which is also usable on a root inflated by other means. bind resolves all six children
 * before calling the private constructor, so a binding either has every view or is never created.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.uiwidget.UiTopLoadingView;

public final class BottomStoreyListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout, so the layout must keep a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final UiTopLoadingView loadingView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TextView tvConfirm;

  private BottomStoreyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llList, @NonNull UiTopLoadingView loadingView,
      @NonNull RecyclerView rightRecyclerView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.llEmpty = llEmpty;
    this.llList = llList;
    this.loadingView = loadingView;
    this.rightRecyclerView = rightRecyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStoreyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view comes back detached and its XML layout_
    // attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStoreyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself, which bind
    // expects; a non-null parent still provides matching layout params.
    View root = inflater.inflate(R.layout.bottom_storey_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, where a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStoreyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Children are checked in this order: leftRecyclerView, llEmpty, llList, loadingView,
      // rightRecyclerView, tvConfirm; the first absent one ends the search.
      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.loadingView;
      UiTopLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new BottomStoreyListBinding((LinearLayout) rootView, leftRecyclerView, llEmpty, llList,
          loadingView, rightRecyclerView, tvConfirm);
    }
    // Example: if leftRecyclerView and llEmpty exist but llList does not, id holds R.id.llList and
    // the exception message ends in id/llList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
