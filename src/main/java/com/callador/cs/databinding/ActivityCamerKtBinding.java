/*
 * Gives typed access to the views of the activity_camer_kt layout, so calling code can reach each
 * one without its own findViewById and cast. Both inflate methods create the view tree and pass it
 * to bind, and bind is also the entry point for a tree inflated some other way. bind looks up
 * every required child in a fixed order and builds an instance only once all of them are found.
 * Otherwise it throws, naming the first missing id. The references in an instance never change
 * after construction, and getRoot hands back the top-level view that must be shown on screen.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;
import com.callador.cs.view.WatermarkView;

/**
 * Every public field is non-null in any instance, because the constructor is private and bind
 * calls it only after all twenty lookups return a view.
 */
public final class ActivityCamerKtBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to ConstraintLayout, so a root of
   * another type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCameraControl;

  @NonNull
  public final ConstraintLayout clFinderPreview;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Hosts Compose content, which is set on it at runtime rather than declared in the layout.
   */
  @NonNull
  public final ComposeView compFocusRect;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group groupTakeOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPicQuality;

  @NonNull
  public final ShapeableImageView ivPicThumbnail;

  @NonNull
  public final ShapeableImageView shaperS;

  @NonNull
  public final TextView tvFocusScale;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final MaterialButton tvSwitch;

  @NonNull
  public final MaterialButton tvTakeOk;

  @NonNull
  public final MaterialButton tvWatermark;

  /**
   * CameraX preview surface; camera frames appear only after a Preview use case is connected to
   * its surface provider.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final WatermarkView waterMark;

  /**
   * Only stores the references and checks nothing, which is why it stays private and bind is its
   * single caller.
   */
  private ActivityCamerKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCameraControl, @NonNull ConstraintLayout clFinderPreview,
      @NonNull ConstraintLayout clTitle, @NonNull ComposeView compFocusRect,
      @NonNull Group groupTakeOk, @NonNull ImageView ivBack, @NonNull ImageView ivCapture,
      @NonNull ImageView ivFlash, @NonNull ImageView ivLocation, @NonNull ImageView ivPicQuality,
      @NonNull ShapeableImageView ivPicThumbnail, @NonNull ShapeableImageView shaperS,
      @NonNull TextView tvFocusScale, @NonNull TextView tvPicNum, @NonNull MaterialButton tvSwitch,
      @NonNull MaterialButton tvTakeOk, @NonNull MaterialButton tvWatermark,
      @NonNull PreviewView viewFinder, @NonNull View viewSpace, @NonNull WatermarkView waterMark) {
    this.rootView = rootView;
    this.clCameraControl = clCameraControl;
    this.clFinderPreview = clFinderPreview;
    this.clTitle = clTitle;
    this.compFocusRect = compFocusRect;
    this.groupTakeOk = groupTakeOk;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.ivFlash = ivFlash;
    this.ivLocation = ivLocation;
    this.ivPicQuality = ivPicQuality;
    this.ivPicThumbnail = ivPicThumbnail;
    this.shaperS = shaperS;
    this.tvFocusScale = tvFocusScale;
    this.tvPicNum = tvPicNum;
    this.tvSwitch = tvSwitch;
    this.tvTakeOk = tvTakeOk;
    this.tvWatermark = tvWatermark;
    this.viewFinder = viewFinder;
    this.viewSpace = viewSpace;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * container and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityCamerKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamerKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflate call returns the layout root rather
    // than the parent; a given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_camer_kt, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView but not rootView itself, and it returns
   * null if rootView is not a ViewGroup, which makes the first lookup fail.
   */
  @NonNull
  public static ActivityCamerKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after the block runs only on failure; success returns from inside. The order
    // matters: if both iv_flash and view_finder were missing, only iv_flash would be reported.
    missingId: {
      id = R.id.cl_camera_control;
      ConstraintLayout clCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (clCameraControl == null) {
        break missingId;
      }

      id = R.id.cl_finder_preview;
      ConstraintLayout clFinderPreview = ViewBindings.findChildViewById(rootView, id);
      if (clFinderPreview == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.comp_focus_rect;
      ComposeView compFocusRect = ViewBindings.findChildViewById(rootView, id);
      if (compFocusRect == null) {
        break missingId;
      }

      id = R.id.group_take_ok;
      Group groupTakeOk = ViewBindings.findChildViewById(rootView, id);
      if (groupTakeOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_pic_quality;
      ImageView ivPicQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivPicQuality == null) {
        break missingId;
      }

      id = R.id.iv_pic_thumbnail;
      ShapeableImageView ivPicThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPicThumbnail == null) {
        break missingId;
      }

      id = R.id.shaper_s;
      ShapeableImageView shaperS = ViewBindings.findChildViewById(rootView, id);
      if (shaperS == null) {
        break missingId;
      }

      id = R.id.tv_focus_scale;
      TextView tvFocusScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusScale == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      MaterialButton tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_take_ok;
      MaterialButton tvTakeOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOk == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      MaterialButton tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.water_mark;
      WatermarkView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new ActivityCamerKtBinding((ConstraintLayout) rootView, clCameraControl,
          clFinderPreview, clTitle, compFocusRect, groupTakeOk, ivBack, ivCapture, ivFlash,
          ivLocation, ivPicQuality, ivPicThumbnail, shaperS, tvFocusScale, tvPicNum, tvSwitch,
          tvTakeOk, tvWatermark, viewFinder, viewSpace, waterMark);
    }
    // getResourceName gives the package:type/entry form, so a missing cl_title yields a message
    // ending in :id/cl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
