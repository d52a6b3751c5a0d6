/*
 * Wraps the root of the view_guide_simple3 layout as a typed ConstraintLayout and exposes no child
 * views. Both inflate overloads end by passing the inflated root to bind, the only place an
 * instance is made.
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
 * A view binding for {@code view_guide_simple3.xml}.
 */
public final class ViewGuideSimple3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGuideSimple3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideSimple3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimple3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach the view. The attachToParent
    // branch below does that, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.view_guide_simple3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimple3Binding bind(@NonNull View rootView) {
    // A null root is reported by name here. A root of another class fails the ConstraintLayout
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideSimple3Binding((ConstraintLayout) rootView);
  }
}
