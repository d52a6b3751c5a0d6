/*
 * Typed view holder for the preview_photo_sub_pic_item layout, whose root is a MaterialCardView
 * holding two required ImageViews. Both inflate overloads lead into bind. bind resolves the
 * children in a fixed order and either returns a complete instance or throws, naming the first
 * child it could not find.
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

public final class PreviewPhotoSubPicItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivWatermarkLogo;

  private PreviewPhotoSubPicItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivWatermarkLogo) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivWatermarkLogo = ivWatermarkLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotoSubPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotoSubPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind gets the card itself and not the parent.
    // An attachToParent of true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.preview_photo_sub_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoSubPicItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // iv_pic is checked before iv_watermark_logo, so if both are absent only iv_pic appears in the
    // error.
    missingId: {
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

      // ClassCastException results if the root is not a MaterialCardView.
      return new PreviewPhotoSubPicItemBinding((MaterialCardView) rootView, ivPic, ivWatermarkLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
