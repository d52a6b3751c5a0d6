/*
 * Binds the web_photo_preview_item layout, whose root is a PhotoViewWrapper holding one PhotoView,
 * ivPhoto. inflate builds the layout and passes the root to bind, which requires ivPhoto and casts
 * the root to PhotoViewWrapper.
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

public final class WebPhotoPreviewItemBinding implements ViewBinding {
  /**
   * Typed as PhotoViewWrapper, so getRoot returns that class rather than a plain View.
   */
  @NonNull
  private final PhotoViewWrapper rootView;

  @NonNull
  public final PhotoView ivPhoto;

  private WebPhotoPreviewItemBinding(@NonNull PhotoViewWrapper rootView,
      @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public PhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView. Otherwise the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.web_photo_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPhotoPreviewItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // A root that is not a PhotoViewWrapper throws ClassCastException even when iv_photo is
      // found.
      return new WebPhotoPreviewItemBinding((PhotoViewWrapper) rootView, ivPhoto);
    }
    // Reached only through the break, so id is always R.id.iv_photo here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
