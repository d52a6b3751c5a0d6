/*
 * Wraps the create_photo_sub_pic_item layout, whose root is a MaterialCardView holding three
 * ImageViews with ids iv_delete, iv_pic and iv_watermark_logo. bind looks them up in that fixed
 * order and builds the binding only when all three are found. The first absent one stops the
 * search and becomes the name in the thrown exception.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.callador.cs.R;

// Auto-generated binding for create_photo_sub_pic_item.xml
public final class CreatePhotoSubPicItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivWatermarkLogo;

  private CreatePhotoSubPicItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPic, @NonNull ImageView ivWatermarkLogo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivWatermarkLogo = ivWatermarkLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePhotoSubPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePhotoSubPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so bind receives the inflated card itself even
    // when a parent is given.
    View root = inflater.inflate(R.layout.create_photo_sub_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePhotoSubPicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_watermark_logo;
      ImageView ivWatermarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkLogo == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings beside it, this cast needs the root to be a
      // MaterialCardView.
      return new CreatePhotoSubPicItemBinding((MaterialCardView) rootView, ivDelete, ivPic,
          ivWatermarkLogo);
    }
    // Example: if iv_delete and iv_pic are found but iv_watermark_logo is not, id was last set at
    // the third lookup, so the message names iv_watermark_logo. When several are absent, only the
    // earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
