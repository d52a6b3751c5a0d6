/*
 * Gives typed access to the one required TextView, tvTxt, in the preview_circulation_txt_item
 * layout under a ConstraintLayout root. Both inflate overloads lead to bind, which either returns
 * the binding or throws, naming the missing id.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class PreviewCirculationTxtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTxt;

  /**
   * Only bind calls this, once tvTxt is known to be non-null.
   */
  private PreviewCirculationTxtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCirculationTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCirculationTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.preview_circulation_txt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCirculationTxtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTxt;
      // A view with this id that is not a TextView throws ClassCastException here instead of
      // reaching the missing-view path.
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new PreviewCirculationTxtItemBinding((ConstraintLayout) rootView, tvTxt);
    }
    // Example: a layout without tvTxt produces a message ending in package:id/tvTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
