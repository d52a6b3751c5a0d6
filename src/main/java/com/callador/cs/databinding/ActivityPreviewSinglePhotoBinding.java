/*
 * Binds the activity_preview_single_photo layout to nine typed child views plus its
 * ConstraintLayout root. inflate creates the tree from the layout and always routes it through
 * bind. bind resolves each id in declaration order and throws on the first one that is absent.
 * Only a fully resolved set reaches the private constructor, so every public field is non-null for
 * the life of the binding.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;

public final class ActivityPreviewSinglePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnImageEditMark;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final View dividerD;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton tvWatermark;

  @NonNull
  public final ViewPager2 vpBigPhoto;

  /**
   * Only stores the references and does not check them; the non-null guarantee comes from bind.
   */
  private ActivityPreviewSinglePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnImageEditMark, @NonNull ConstraintLayout clControl,
      @NonNull ConstraintLayout clToolbar, @NonNull View dividerD, @NonNull ImageView ivBack,
      @NonNull MaterialButton tvDelete, @NonNull TextView tvTitle,
      @NonNull MaterialButton tvWatermark, @NonNull ViewPager2 vpBigPhoto) {
    this.rootView = rootView;
    this.btnImageEditMark = btnImageEditMark;
    this.clControl = clControl;
    this.clToolbar = clToolbar;
    this.dividerD = dividerD;
    this.ivBack = ivBack;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvWatermark = tvWatermark;
    this.vpBigPhoto = vpBigPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewSinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToRoot false keeps root as the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_preview_single_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewSinglePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, and id keeps that view's id. For
    // example, with divider_d missing, iv_back and the later lookups are never tried and the
    // message names divider_d.
    missingId: {
      id = R.id.btn_image_edit_mark;
      MaterialButton btnImageEditMark = ViewBindings.findChildViewById(rootView, id);
      if (btnImageEditMark == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.divider_d;
      View dividerD = ViewBindings.findChildViewById(rootView, id);
      if (dividerD == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      MaterialButton tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.vp_big_Photo;
      ViewPager2 vpBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpBigPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all nine lookups
      // have already succeeded.
      return new ActivityPreviewSinglePhotoBinding((ConstraintLayout) rootView, btnImageEditMark,
          clControl, clToolbar, dividerD, ivBack, tvDelete, tvTitle, tvWatermark, vpBigPhoto);
    }
    // Turns the integer id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
