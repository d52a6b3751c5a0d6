/*
 * Binds list_item_storey_right_filter, a LinearLayout root containing the TextView sctv and a
 * FilterStoreyFlowLayout named storeyFlow. inflate creates the view, and bind resolves sctv and
 * then storeyFlow by ID, building the binding only when both are found. A missing child raises an
 * exception carrying the resource name of the ID that failed.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.FilterStoreyFlowLayout;

public final class ListItemStoreyRightFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sctv;

  @NonNull
  public final FilterStoreyFlowLayout storeyFlow;

  private ListItemStoreyRightFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sctv, @NonNull FilterStoreyFlowLayout storeyFlow) {
    this.rootView = rootView;
    this.sctv = sctv;
    this.storeyFlow = storeyFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreyRightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreyRightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, because inflating with attachment would return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.list_item_storey_right_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreyRightFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.sctv;
      TextView sctv = ViewBindings.findChildViewById(rootView, id);
      if (sctv == null) {
        break missingId;
      }

      id = R.id.storeyFlow;
      // The lookup's result is cast to the local's type, so a view with this ID of another class
      // fails with ClassCastException rather than with the missing-ID message.
      FilterStoreyFlowLayout storeyFlow = ViewBindings.findChildViewById(rootView, id);
      if (storeyFlow == null) {
        break missingId;
      }

      return new ListItemStoreyRightFilterBinding((LinearLayout) rootView, sctv, storeyFlow);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
