/*
 * Wraps the ui_bottom_login_tip layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. bind searches for nothing; it only checks the root for null and casts
 * it.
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

public final class UiBottomLoginTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UiBottomLoginTipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBottomLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBottomLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_bottom_login_tip, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBottomLoginTipBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with the message rootView instead of later
    // at first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new UiBottomLoginTipBinding((ConstraintLayout) rootView);
  }
}
