/*
 * Binds the gallery_photo_image_item layout, whose root is itself a CardView, together with four
 * views inside it. inflate creates the tree and passes the root to bind. bind takes the root
 * itself as the card view, then looks up four ids in order, throwing with the first missing name.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class GalleryPhotoImageItemBinding implements ViewBinding {
  /**
   * The same object as cardGalleryPhoto: bind passes rootView for both, so getRoot and that field
   * return one instance.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id. It is the root cast to CardView, so no layout child needs a matching id.
   */
  @NonNull
  public final CardView cardGalleryPhoto;

  @NonNull
  public final ConstraintLayout containerShow;

  @NonNull
  public final ImageView ivShowFile;

  @NonNull
  public final ImageView ivWaterMarkIsShow;

  @NonNull
  public final ImageView moreCheckbox;

  private GalleryPhotoImageItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardGalleryPhoto, @NonNull ConstraintLayout containerShow,
      @NonNull ImageView ivShowFile, @NonNull ImageView ivWaterMarkIsShow,
      @NonNull ImageView moreCheckbox) {
    this.rootView = rootView;
    this.cardGalleryPhoto = cardGalleryPhoto;
    this.containerShow = containerShow;
    this.ivShowFile = ivShowFile;
    this.ivWaterMarkIsShow = ivWaterMarkIsShow;
    this.moreCheckbox = moreCheckbox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPhotoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPhotoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.gallery_photo_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_water_mark_is_show is absent, container_show and iv_show_file are found, id
   * becomes that missing id, and the exception names it.
   */
  @NonNull
  public static GalleryPhotoImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before any missing id can be reported.
      CardView cardGalleryPhoto = (CardView) rootView;

      id = R.id.container_show;
      // findChildViewById searches rootView's children, not the root itself.
      ConstraintLayout containerShow = ViewBindings.findChildViewById(rootView, id);
      if (containerShow == null) {
        break missingId;
      }

      id = R.id.iv_show_file;
      ImageView ivShowFile = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFile == null) {
        break missingId;
      }

      id = R.id.iv_water_mark_is_show;
      ImageView ivWaterMarkIsShow = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMarkIsShow == null) {
        break missingId;
      }

      id = R.id.more_checkbox;
      ImageView moreCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (moreCheckbox == null) {
        break missingId;
      }

      return new GalleryPhotoImageItemBinding((CardView) rootView, cardGalleryPhoto, containerShow,
          ivShowFile, ivWaterMarkIsShow, moreCheckbox);
    }
    // getResourceName gives the package:type/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
