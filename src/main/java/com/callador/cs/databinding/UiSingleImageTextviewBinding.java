/*
 * Binds the ui_single_image_textview layout's shaped image, name and role texts, and two divider
 * views to typed fields. inflate adds the layout's views straight into the given parent and binds
 * against that parent, so the parent becomes the root. bind performs the lookups in a fixed order
 * and throws, naming the first id it cannot find.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;

public final class UiSingleImageTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineLeft;

  private UiSingleImageTextviewBinding(@NonNull View rootView, @NonNull ShapeableImageView ivLeft,
      @NonNull TextView tvName, @NonNull TextView tvRole, @NonNull View vLineBottom,
      @NonNull View vLineLeft) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.vLineBottom = vLineBottom;
    this.vLineLeft = vLineLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSingleImageTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not checked at run time. A null parent is therefore rejected
    // explicitly here, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and parent is what bind searches. getRoot therefore
    // returns the caller's own container, not a newly created view.
    inflater.inflate(R.layout.ui_single_image_textview, parent);
    return UiSingleImageTextviewBinding.bind(parent);
  }

  @NonNull
  public static UiSingleImageTextviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivLeft;
      // If a view with this id exists but is not a ShapeableImageView, this assignment throws
      // ClassCastException rather than reaching the missing-id path.
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineLeft;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so any ViewGroup containing all five ids can serve as
      // the root.
      return new UiSingleImageTextviewBinding(rootView, ivLeft, tvName, tvRole, vLineBottom,
          vLineLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
