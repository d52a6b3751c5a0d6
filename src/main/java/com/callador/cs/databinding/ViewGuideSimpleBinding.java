/*
 * Binds the view_guide_simple layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * three ImageViews and a plain View. inflate creates the tree and adds it to parent only when
 * asked. bind then resolves the five children by ID in a fixed order and builds the instance only
 * after all are found, so a binding never has a null field.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * A view binding for {@code view_guide_simple.xml}.
 */
public final class ViewGuideSimpleBinding implements ViewBinding {
  /**
   * getRoot returns this field, kept at the concrete ConstraintLayout type so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ImageView ivCreateCamera;

  @NonNull
  public final ImageView ivCreateTxt;

  @NonNull
  public final ImageView ivCreateVoice;

  /**
   * This field is typed as plain View, so bind accepts any view class found under vBottom.
   */
  @NonNull
  public final View vBottom;

  private ViewGuideSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreate, @NonNull ImageView ivCreateCamera,
      @NonNull ImageView ivCreateTxt, @NonNull ImageView ivCreateVoice, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clCreate = clCreate;
    this.ivCreateCamera = ivCreateCamera;
    this.ivCreateTxt = ivCreateTxt;
    this.ivCreateVoice = ivCreateVoice;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it happens only when attachToParent is true.
    // Passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.view_guide_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimpleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups search below rootView, not the root itself. The order sets which ID is reported
      // when several are absent: with both iv_create_txt and vBottom gone, iv_create_txt is named.
      id = R.id.cl_create;
      ConstraintLayout clCreate = ViewBindings.findChildViewById(rootView, id);
      if (clCreate == null) {
        break missingId;
      }

      id = R.id.iv_create_camera;
      ImageView ivCreateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateCamera == null) {
        break missingId;
      }

      id = R.id.iv_create_txt;
      ImageView ivCreateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTxt == null) {
        break missingId;
      }

      id = R.id.iv_create_voice;
      ImageView ivCreateVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateVoice == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ViewGuideSimpleBinding((ConstraintLayout) rootView, clCreate, ivCreateCamera,
          ivCreateTxt, ivCreateVoice, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
