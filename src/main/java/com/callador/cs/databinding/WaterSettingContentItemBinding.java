/*
 * Binds one row of the water_setting_content_item layout: a ConstraintLayout root with a divider
 * View, an arrow ImageView, a ShapeableImageView, a SwitchButton and two TextViews. inflate builds
 * the row, attaches it only on request and passes it to bind. bind resolves the six children by ID
 * in sequence and is the only path to the private constructor, so each public field is non-null
 * once a binding exists.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;
import com.suke.widget.SwitchButton;

/**
 * A view binding for {@code water_setting_content_item.xml}.
 */
public final class WaterSettingContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any view class carrying divider_a satisfies bind.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * bind's generic lookup casts to this type on assignment, so a view of another class under
   * status_switch fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton statusSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  private WaterSettingContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerA, @NonNull ImageView ivArrow, @NonNull ShapeableImageView ivLogo,
      @NonNull SwitchButton statusSwitch, @NonNull TextView tvContent, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.dividerA = dividerA;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.statusSwitch = statusSwitch;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterSettingContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterSettingContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent gives the row the parent's layout params.
    // addView runs only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.water_setting_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterSettingContentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Example: a layout missing only tv_content passes the first four lookups and breaks with id
      // set to R.id.tv_content. tv_label is never looked up.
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

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.status_switch;
      SwitchButton statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child has been found.
      return new WaterSettingContentItemBinding((ConstraintLayout) rootView, dividerA, ivArrow,
          ivLogo, statusSwitch, tvContent, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
