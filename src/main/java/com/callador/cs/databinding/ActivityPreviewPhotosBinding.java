/*
 * Binds the activity_preview_photos layout to typed references. inflate turns the layout into a
 * view tree and always passes its root to bind. bind looks up ten child views by id in a fixed
 * order and hands them, with the root, to the private constructor. Because every field is final,
 * each binding describes exactly one inflated tree, and getRoot returns that tree's
 * ConstraintLayout root.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;

public final class ActivityPreviewPhotosBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMark;

  @NonNull
  public final ShapeableImageView btnOk;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final MaterialToolbar mdToolbar;

  @NonNull
  public final RecyclerView rvPhotoThumb;

  @NonNull
  public final MaterialButton tvDeleter;

  @NonNull
  public final MaterialButton tvPreviewBack;

  @NonNull
  public final MaterialButton tvWatermark;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager2 vpBigPhoto;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the ten
   * child views is null.
   */
  private ActivityPreviewPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMark, @NonNull ShapeableImageView btnOk,
      @NonNull ConstraintLayout clControl, @NonNull MaterialToolbar mdToolbar,
      @NonNull RecyclerView rvPhotoThumb, @NonNull MaterialButton tvDeleter,
      @NonNull MaterialButton tvPreviewBack, @NonNull MaterialButton tvWatermark,
      @NonNull View viewSpace, @NonNull ViewPager2 vpBigPhoto) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.btnOk = btnOk;
    this.clControl = clControl;
    this.mdToolbar = mdToolbar;
    this.rvPhotoThumb = rvPhotoThumb;
    this.tvDeleter = tvDeleter;
    this.tvPreviewBack = tvPreviewBack;
    this.tvWatermark = tvWatermark;
    this.viewSpace = viewSpace;
    this.vpBigPhoto = vpBigPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params, and the inflater returns the layout's own root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_preview_photos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, leaving id at
    // the view that was not found. For example, with btn_mark present but btn_ok absent, id is
    // R.id.btn_ok when the error path runs.
    missingId: {
      id = R.id.btn_mark;
      MaterialButton btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeableImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.md_toolbar;
      MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mdToolbar == null) {
        break missingId;
      }

      id = R.id.rv_photo_thumb;
      RecyclerView rvPhotoThumb = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoThumb == null) {
        break missingId;
      }

      id = R.id.tv_deleter;
      MaterialButton tvDeleter = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleter == null) {
        break missingId;
      }

      id = R.id.tv_preview_back;
      MaterialButton tvPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewBack == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      MaterialButton tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.vp_big_Photo;
      ViewPager2 vpBigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpBigPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // every child id was found.
      return new ActivityPreviewPhotosBinding((ConstraintLayout) rootView, btnMark, btnOk, clControl,
          mdToolbar, rvPhotoThumb, tvDeleter, tvPreviewBack, tvWatermark, viewSpace, vpBigPhoto);
    }
    // getResourceName yields the package:id/name form, so the message names the missing view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
