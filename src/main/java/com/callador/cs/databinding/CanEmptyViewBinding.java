/*
 * Binds the image and title that the can_empty_view layout places into a caller-supplied
 * container, so the binding's root is that container rather than a view of its own. No parentless
 * inflate exists, because the layout's views can only be added into an existing ViewGroup.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class CanEmptyViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; with inflate this is the parent container, so getRoot hands back
   * the caller's own ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final TextView emptyViewTitle;

  private CanEmptyViewBinding(@NonNull View rootView, @NonNull ImageView emptyViewImage,
      @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CanEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not block a null argument, so this check fails early with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views into parent, so bind then searches parent
    // itself for both ids.
    inflater.inflate(R.layout.can_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CanEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.empty_view_image;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is kept as a plain View with no cast, since it is
      // whatever container was passed in.
      return new CanEmptyViewBinding(rootView, emptyViewImage, emptyViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
