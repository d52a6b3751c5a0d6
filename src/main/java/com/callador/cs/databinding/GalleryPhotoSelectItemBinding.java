/*
 * Binds the gallery_photo_select_item layout: a ConstraintLayout root holding a nested
 * RecyclerView and a date TextView. inflate passes the new root to bind. bind looks up
 * rv_gallery_image and then tv_date, and throws naming the first one it cannot find.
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

public final class GalleryPhotoSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView inside this row's layout, found by id beneath the root. It is not created or
   * configured here.
   */
  @NonNull
  public final RecyclerView rvGalleryImage;

  @NonNull
  public final TextView tvDate;

  private GalleryPhotoSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGalleryImage, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvGalleryImage = rvGalleryImage;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPhotoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPhotoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_photo_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPhotoSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Looked up first, so if both ids are absent the message names rv_gallery_image.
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

      // Cast last, so a root that is not a ConstraintLayout fails with ClassCastException after
      // both lookups pass.
      return new GalleryPhotoSelectItemBinding((ConstraintLayout) rootView, rvGalleryImage, tvDate);
    }
    // getResourceName yields the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
