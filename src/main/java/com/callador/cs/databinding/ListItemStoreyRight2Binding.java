/*
 * Wraps list_item_storey_right2, a layout made of a single UISingleDeptCheckTextView. bind
 * therefore just casts the root and stores it both as the root and as sctv.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.cs.R;
import com.callador.cs.view.uiwidget.UISingleDeptCheckTextView;

public final class ListItemStoreyRight2Binding implements ViewBinding {
  @NonNull
  private final UISingleDeptCheckTextView rootView;

  @NonNull
  public final UISingleDeptCheckTextView sctv;

  private ListItemStoreyRight2Binding(@NonNull UISingleDeptCheckTextView rootView,
      @NonNull UISingleDeptCheckTextView sctv) {
    this.rootView = rootView;
    this.sctv = sctv;
  }

  @Override
  @NonNull
  public UISingleDeptCheckTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreyRight2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreyRight2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_storey_right2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreyRight2Binding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast unchanged, since casting null never
    // throws, and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a UISingleDeptCheckTextView fails here with ClassCastException.
    UISingleDeptCheckTextView sctv = (UISingleDeptCheckTextView) rootView;

    return new ListItemStoreyRight2Binding((UISingleDeptCheckTextView) rootView, sctv);
  }
}
