/*
 * Binds the list_item_storey_right1 layout, whose LinearLayout root holds a RecyclerView and a
 * TextView named sctv. inflate builds the view and passes it to bind. bind resolves recyclerView
 * first, then sctv, and builds the binding only when both exist; otherwise it throws with the
 * resource name of the missing child.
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

public final class ListItemStoreyRight1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sctv;

  private ListItemStoreyRight1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sctv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sctv = sctv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreyRight1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreyRight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root that bind needs;
    // the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_storey_right1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreyRight1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The search covers the root's descendants, not the root itself, so a root without children
      // yields null and ends in the missing-ID exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sctv;
      TextView sctv = ViewBindings.findChildViewById(rootView, id);
      if (sctv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups have succeeded.
      return new ListItemStoreyRight1Binding((LinearLayout) rootView, recyclerView, sctv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
