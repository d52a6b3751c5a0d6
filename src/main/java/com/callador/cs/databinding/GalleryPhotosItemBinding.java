/*
 * Holds typed references to the views of the gallery_photos_item layout: a RecyclerView, a date
 * TextView and a bottom View, all under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id and either builds the holder or
 * throws, naming the first child it could not find. The fields are assigned once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class GalleryPhotosItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGalleryImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vBottom;

  private GalleryPhotosItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGalleryImage, @NonNull TextView tvDate, @NonNull View vBottom) {
    this.rootView = rootView;
    this.rvGalleryImage = rvGalleryImage;
    this.tvDate = tvDate;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent, which is
    // what bind needs, while the parent still supplies layout params. Passing attachToParent as
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.gallery_photos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPhotosItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so if several children are missing the message names
      // rv_gallery_image.
      id = R.id.rv_gallery_image;
      RecyclerView rvGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new GalleryPhotosItemBinding((ConstraintLayout) rootView, rvGalleryImage, tvDate,
          vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
