/*
 * Binds list_item_switch_circulation_group, a LinearLayout root holding a RecyclerView and a
 * UISingleDeptCheckTextView, both exposed as fields. Either inflate overload produces the view and
 * defers to bind, which requires both children and throws naming the first one it cannot find.
 * Here sctv is a child located by ID, not the root itself.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.uiwidget.UISingleDeptCheckTextView;

public final class ListItemSwitchCirculationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UISingleDeptCheckTextView sctv;

  private ListItemSwitchCirculationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull UISingleDeptCheckTextView sctv) {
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
  public static ListItemSwitchCirculationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchCirculationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_switch_circulation_group, parent, false);
    // With attachToParent true, parent must be non-null; the view is added after inflation so the
    // binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchCirculationGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sctv;
      // A child with this ID that is not a UISingleDeptCheckTextView fails with ClassCastException
      // here.
      UISingleDeptCheckTextView sctv = ViewBindings.findChildViewById(rootView, id);
      if (sctv == null) {
        break missingId;
      }

      return new ListItemSwitchCirculationGroupBinding((LinearLayout) rootView, recyclerView, sctv);
    }
    // Lookup order is recyclerView, then sctv, so when both are missing the message names
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
