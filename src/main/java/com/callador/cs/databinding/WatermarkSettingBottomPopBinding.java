/*
 * Binds the watermark_setting_bottom_pop layout, whose LinearLayout root holds three
 * ConstraintLayout rows, two ImageViews, three TextViews and three plain Views. inflate builds the
 * layout and passes the root to bind. bind finds all eleven children and fills the final fields
 * through the private constructor. Callers then reach the views through these public fields and
 * reach the root through getRoot.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class WatermarkSettingBottomPopBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot already typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIsShowWatermark;

  @NonNull
  public final ConstraintLayout clSetContent;

  @NonNull
  public final ConstraintLayout clWatermarkPosition;

  @NonNull
  public final View dividerA;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final TextView tvIsShowWatermark;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWatermarkPosition;

  @NonNull
  public final View viewWatermarkPosition;

  /**
   * Private, so bind is the only way to create an instance. bind has already checked every
   * argument for null, which is what the NonNull annotations on the fields rely on.
   */
  private WatermarkSettingBottomPopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIsShowWatermark, @NonNull ConstraintLayout clSetContent,
      @NonNull ConstraintLayout clWatermarkPosition, @NonNull View dividerA,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSwitch, @NonNull View timeDivider,
      @NonNull TextView tvIsShowWatermark, @NonNull TextView tvSure,
      @NonNull TextView tvWatermarkPosition, @NonNull View viewWatermarkPosition) {
    this.rootView = rootView;
    this.clIsShowWatermark = clIsShowWatermark;
    this.clSetContent = clSetContent;
    this.clWatermarkPosition = clWatermarkPosition;
    this.dividerA = dividerA;
    this.ivArrow = ivArrow;
    this.ivSwitch = ivSwitch;
    this.timeDivider = timeDivider;
    this.tvIsShowWatermark = tvIsShowWatermark;
    this.tvSure = tvSure;
    this.tvWatermarkPosition = tvWatermarkPosition;
    this.viewWatermarkPosition = viewWatermarkPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkSettingBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkSettingBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it. Attaching happens
    // separately below, so bind runs on the inflated root in both cases.
    View root = inflater.inflate(R.layout.watermark_setting_bottom_pop, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkSettingBottomPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The lookups run in field order. The block ends either in a return with all eleven views or
    // in a break that skips the return, so id identifies the first absent view. For example, if
    // ivSwitch is missing, the error names ivSwitch even when later ids such as time_divider are
    // also absent.
    missingId: {
      id = R.id.cl_is_show_watermark;
      ConstraintLayout clIsShowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (clIsShowWatermark == null) {
        break missingId;
      }

      id = R.id.cl_set_content;
      ConstraintLayout clSetContent = ViewBindings.findChildViewById(rootView, id);
      if (clSetContent == null) {
        break missingId;
      }

      id = R.id.cl_watermark_position;
      ConstraintLayout clWatermarkPosition = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkPosition == null) {
        break missingId;
      }

      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.time_divider;
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.tv_is_show_watermark;
      TextView tvIsShowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvIsShowWatermark == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_watermark_position;
      TextView tvWatermarkPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkPosition == null) {
        break missingId;
      }

      id = R.id.view_watermark_position;
      View viewWatermarkPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewWatermarkPosition == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a root of a different class
      // throws ClassCastException here.
      return new WatermarkSettingBottomPopBinding((LinearLayout) rootView, clIsShowWatermark,
          clSetContent, clWatermarkPosition, dividerA, ivArrow, ivSwitch, timeDivider,
          tvIsShowWatermark, tvSure, tvWatermarkPosition, viewWatermarkPosition);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
