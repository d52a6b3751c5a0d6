/*
 * Wraps list_item_switch_project, whose root view is a UISingleCheckTextView, so bind needs no
 * child lookup. It casts the root and stores it twice, as the root and as sctv.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.cs.R;
import com.callador.cs.view.uiwidget.UISingleCheckTextView;

public final class ListItemSwitchProjectBinding implements ViewBinding {
  @NonNull
  private final UISingleCheckTextView rootView;

  /**
   * Same instance as rootView, so changes made through sctv act on the view that getRoot returns.
   */
  @NonNull
  public final UISingleCheckTextView sctv;

  private ListItemSwitchProjectBinding(@NonNull UISingleCheckTextView rootView,
      @NonNull UISingleCheckTextView sctv) {
    this.rootView = rootView;
    this.sctv = sctv;
  }

  @Override
  @NonNull
  public UISingleCheckTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_switch_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchProjectBinding bind(@NonNull View rootView) {
    // A null root would otherwise slip through the cast, since casting null never throws, leaving
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    UISingleCheckTextView sctv = (UISingleCheckTextView) rootView;

    return new ListItemSwitchProjectBinding((UISingleCheckTextView) rootView, sctv);
  }
}
