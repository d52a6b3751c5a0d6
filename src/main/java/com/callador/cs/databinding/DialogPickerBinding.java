/*
 * Binds the dialog_picker layout, a ConstraintLayout root with one required RecyclerView child.
 * The inflate overloads inflate the layout and pass it to bind. bind looks up the single child,
 * then either builds the binding or throws naming the missing ID.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView idRecyclerViewPicker;

  private DialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idRecyclerViewPicker) {
    this.rootView = rootView;
    this.idRecyclerViewPicker = idRecyclerViewPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView only, so a root that itself carries this ID does
      // not satisfy the lookup.
      id = R.id.id_recycler_view_picker;
      RecyclerView idRecyclerViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerViewPicker == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogPickerBinding((ConstraintLayout) rootView, idRecyclerViewPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
