/*
 * Binds a layout whose root is a single CircleImageView, holding no other fields. inflate creates
 * the view, adds it to a parent if asked, and passes it to bind. bind checks the view for null and
 * casts it to CircleImageView.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.cs.R;
import com.callador.cs.view.roundimage.CircleImageView;

public final class ListItemCirculationAvatarBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private ListItemCirculationAvatarBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCirculationAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an avatar view with no parent, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCirculationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_circulation_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCirculationAvatarBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a CircleImageView, or this cast throws ClassCastException.
    return new ListItemCirculationAvatarBinding((CircleImageView) rootView);
  }
}
