/*
 * Inflates the tag-flow layout straight into a caller-supplied parent, which then acts as the
 * binding's root. There is only one inflate overload, and it requires a parent. bind merely stores
 * whatever view it is given, after checking that it is not null.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.callador.cs.R;

public final class LayoutTagFlowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutTagFlowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory, because the layout is inflated into it and the parent itself
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate adds the inflated views to parent.
    inflater.inflate(R.layout.layout_tag_flow, parent);
    // The binding wraps parent, not a view created from the layout, so getRoot() returns the
    // container passed in.
    return bind(parent);
  }

  @NonNull
  public static LayoutTagFlowBinding bind(@NonNull View rootView) {
    // No cast or lookup follows, so any non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTagFlowBinding(rootView);
  }
}
