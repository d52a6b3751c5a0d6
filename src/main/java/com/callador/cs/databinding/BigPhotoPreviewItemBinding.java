package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.WatermarkView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Typed references to the views of layout big_photo_preview_item. Every field is non-null once an
 * instance exists, because bind refuses to build one unless all its views are found.
 */
public final class BigPhotoPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final View markA;

  @NonNull
  public final ConstraintLayout rootViews;

  @NonNull
  public final WatermarkView waterMark;

  private BigPhotoPreviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivPhoto, @NonNull View markA, @NonNull ConstraintLayout rootViews, @NonNull WatermarkView waterMark) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.markA = markA;
    this.rootViews = rootViews;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_photo_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPhotoPreviewItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and only that one is reported.
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.markA;
      View markA = ViewBindings.findChildViewById(rootView, id);
      if (markA == null) {
        break missingId;
      }

      // rootViews is the root itself, so it is cast rather than looked up.
      ConstraintLayout rootViews = (ConstraintLayout) rootView;

      id = R.id.water_mark;
      WatermarkView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new BigPhotoPreviewItemBinding((ConstraintLayout) rootView, ivPhoto, markA, rootViews, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
