/*
 * Binds form_item, a ConstraintLayout whose root is also exposed as formRoot, along with seven
 * child views found by id. inflate creates the tree and delegates to bind. bind checks the ids in
 * a fixed order and returns a fully populated binding, or throws a NullPointerException naming the
 * first id that is absent.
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

public final class FormItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout formRoot;

  @NonNull
  public final ImageView ivMore;

  /**
   * A ShapeableImageView, so the view with id iv_pic must be of that class for bind's assignment
   * to succeed.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View midPic;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFormName;

  private FormItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout formRoot,
      @NonNull ImageView ivMore, @NonNull ShapeableImageView ivPic, @NonNull ImageView ivTag,
      @NonNull View midPic, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvFormName) {
    this.rootView = rootView;
    this.formRoot = formRoot;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivTag = ivTag;
    this.midPic = midPic;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFormName = tvFormName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that root is the layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // formRoot comes from the root itself, with no lookup and no null check; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout formRoot = (ConstraintLayout) rootView;

      // The ids mix snake_case and camelCase (iv_more, ivTag, midPic, tv_form_name), and each must
      // match the layout exactly or bind throws.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.midPic;
      View midPic = ViewBindings.findChildViewById(rootView, id);
      if (midPic == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is stored twice, as rootView and as
      // formRoot.
      return new FormItemBinding((ConstraintLayout) rootView, formRoot, ivMore, ivPic, ivTag,
          midPic, tv2, tv3, tvFormName);
    }
    // Runs only after a break, when id still holds the failed lookup; for example, a missing ivTag
    // produces a message ending in id/ivTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
