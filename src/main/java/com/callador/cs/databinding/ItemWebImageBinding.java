/*
 * Binds an image page layout whose root is a PhotoViewWrapper containing a PhotoView and a
 * WatermarkView. Both inflate overloads end in bind. bind finds the two children by ID, photo
 * first and then watermark. It throws a NullPointerException naming the first one missing, so a
 * returned binding always has both views.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.callador.cs.R;
import com.callador.cs.view.PhotoViewWrapper;
import com.callador.cs.view.WatermarkView;

public final class ItemWebImageBinding implements ViewBinding {
  @NonNull
  private final PhotoViewWrapper rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final WatermarkView waterMark;

  private ItemWebImageBinding(@NonNull PhotoViewWrapper rootView, @NonNull PhotoView ivPhoto,
      @NonNull WatermarkView waterMark) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public PhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the PhotoViewWrapper comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is acceptable here but not together with attachToParent true, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.item_web_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only iv_photo is reported, since the search stops at the
      // first null.
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.water_mark;
      WatermarkView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a PhotoViewWrapper.
      return new ItemWebImageBinding((PhotoViewWrapper) rootView, ivPhoto, waterMark);
    }
    // Converts the failing ID into its resource name, for example the name for water_mark when
    // only the watermark view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
