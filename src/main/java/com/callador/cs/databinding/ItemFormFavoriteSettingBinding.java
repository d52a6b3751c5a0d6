/*
 * Wraps the root of a favorite-setting row layout together with its switch image, thumbnail,
 * template icon and two name labels. Inflation always goes through bind, which looks up the five
 * children in a fixed order and stops at the first one it cannot find. The error it raises names
 * that ID, so a binding exists only when every field is non-null. The root is kept private and
 * exposed through getRoot as a ConstraintLayout.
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

public final class ItemFormFavoriteSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ShapeableImageView ivFormThumb;

  @NonNull
  public final ImageView ivSeeTemplate;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvFormTemplateName;

  private ItemFormFavoriteSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSwitch, @NonNull ShapeableImageView ivFormThumb,
      @NonNull ImageView ivSeeTemplate, @NonNull TextView tvFormName,
      @NonNull TextView tvFormTemplateName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.ivFormThumb = ivFormThumb;
    this.ivSeeTemplate = ivSeeTemplate;
    this.tvFormName = tvFormName;
    this.tvFormTemplateName = tvFormTemplateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFavoriteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the returned root has no parent, so the caller must add getRoot() to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFavoriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching happens only through addView below,
    // and only when attachToParent is true, in which case a null parent throws.
    View root = inflater.inflate(R.layout.item_form_favorite_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFavoriteSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; only the first missing view is reported,
    // even if several are absent.
    missingId: {
      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.iv_form_thumb;
      // findChildViewById is generic, so the result is cast to the declared type. If the view with
      // this ID is not a ShapeableImageView, this assignment throws ClassCastException rather than
      // reaching the error path.
      ShapeableImageView ivFormThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFormThumb == null) {
        break missingId;
      }

      id = R.id.iv_see_template;
      ImageView ivSeeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeTemplate == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_form_template_name;
      TextView tvFormTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTemplateName == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new ItemFormFavoriteSettingBinding((ConstraintLayout) rootView, btnSwitch, ivFormThumb,
          ivSeeTemplate, tvFormName, tvFormTemplateName);
    }
    // getResourceName turns the int ID back into a readable name such as
    // com.callador.cs:id/btn_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
