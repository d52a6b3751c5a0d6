/*
 * Binds a list_item_key2 layout, whose ConstraintLayout root holds two text views, tv and tvIndex.
 * The inflate overloads create the views and delegate to bind. bind finds both children by id and
 * returns the binding, or throws with the resource name of the first one missing.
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

public final class ListItemKey2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private; it receives the views only after bind has found both of them.
   */
  private ListItemKey2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemKey2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKey2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.list_item_key2, parent, false);
    // Attachment happens here instead; a null parent with a true flag throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKey2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // tv is searched before tvIndex, so if both are missing, tv is reported.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a root of another type throws ClassCastException.
      return new ListItemKey2Binding((ConstraintLayout) rootView, tv, tvIndex);
    }
    // Builds a name such as "com.callador.cs:id/tvIndex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
