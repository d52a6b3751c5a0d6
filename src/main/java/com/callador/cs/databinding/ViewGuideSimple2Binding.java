/*
 * Wraps the root of the view_guide_simple2 layout as a typed RelativeLayout and exposes no child
 * views. Both inflate overloads finish in bind, the only builder of instances.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.cs.R;

/**
 * A view binding for {@code view_guide_simple2.xml}.
 */
public final class ViewGuideSimple2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewGuideSimple2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the view is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_guide_simple2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimple2Binding bind(@NonNull View rootView) {
    // This gives a NullPointerException that names rootView. A non-null root that is not a
    // RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideSimple2Binding((RelativeLayout) rootView);
  }
}
