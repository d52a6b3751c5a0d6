/*
 * Wraps a layout whose only content is a MaterialButton at its root, so the binding holds no child
 * fields. inflate builds the view and bind casts it, and getRoot returns the button typed as
 * MaterialButton.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;

public final class ItemFormTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemFormTypeBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true, addView runs on it and
    // therefore requires it to be non-null.
    View root = inflater.inflate(R.layout.item_form_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTypeBinding bind(@NonNull View rootView) {
    // Checks null at runtime despite the annotation, so a null argument fails with a message of
    // "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a MaterialButton, this cast throws ClassCastException.
    return new ItemFormTypeBinding((MaterialButton) rootView);
  }
}
