/*
 * Wraps the root of the ui_top_loading layout as a typed ConstraintLayout that exposes no child
 * views. Both inflate overloads end in bind, the only place an instance is built.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callador.cs.R;

/**
 * A view binding for {@code ui_top_loading.xml}.
 */
public final class UiTopLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UiTopLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater give the root layout params
    // that fit parent. Attaching is left to the attachToParent check below, and a true flag then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_top_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTopLoadingBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException that names rootView. A non-null root of
    // another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiTopLoadingBinding((ConstraintLayout) rootView);
  }
}
