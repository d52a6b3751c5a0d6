/*
 * Binds the list_item_storey_left layout, exposing its root and two children, sctv and vRect.
 * inflate creates the view and delegates to bind, which casts the root, looks up both children by
 * ID and throws naming the first absent one. The root is stored twice, privately as root for
 * getRoot and publicly as rootView, and both hold the same ConstraintLayout.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ListItemStoreyLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as the private root; the layout's top view is exposed here under the name
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sctv;

  @NonNull
  public final View vRect;

  private ListItemStoreyLeftBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView sctv, @NonNull View vRect) {
    this.root = root;
    this.rootView = rootView;
    this.sctv = sctv;
    this.vRect = vRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemStoreyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_storey_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreyLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sctv;
      TextView sctv = ViewBindings.findChildViewById(rootView, id);
      if (sctv == null) {
        break missingId;
      }

      id = R.id.vRect;
      View vRect = ViewBindings.findChildViewById(rootView, id);
      if (vRect == null) {
        break missingId;
      }

      return new ListItemStoreyLeftBinding((ConstraintLayout) rootView, rootView_, sctv, vRect);
    }
    // Reachable only through break, when id holds R.id.sctv or R.id.vRect, whichever lookup came
    // back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
