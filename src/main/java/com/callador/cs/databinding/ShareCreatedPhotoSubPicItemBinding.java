/*
 * Typed holder for share_created_photo_sub_pic_item, a MaterialCardView holding three required
 * ImageViews: iv_pic, iv_select_status and iv_watermark_logo. inflate creates the card detached,
 * adds it to the parent only when asked, and passes it to bind. bind resolves the three children
 * in that order and returns a holder only when all exist; otherwise it throws with the first
 * missing ID.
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

public final class ShareCreatedPhotoSubPicItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final ImageView ivWatermarkLogo;

  private ShareCreatedPhotoSubPicItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivSelectStatus,
      @NonNull ImageView ivWatermarkLogo) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelectStatus = ivSelectStatus;
    this.ivWatermarkLogo = ivWatermarkLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCreatedPhotoSubPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCreatedPhotoSubPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the card and not the parent reaches bind. An
    // attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_created_photo_sub_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCreatedPhotoSubPicItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If iv_pic and iv_select_status are found but iv_watermark_logo is not, id is
    // R.id.iv_watermark_logo at the break and the message names it.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.iv_watermark_logo;
      ImageView ivWatermarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkLogo == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a MaterialCardView.
      return new ShareCreatedPhotoSubPicItemBinding((MaterialCardView) rootView, ivPic,
          ivSelectStatus, ivWatermarkLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
