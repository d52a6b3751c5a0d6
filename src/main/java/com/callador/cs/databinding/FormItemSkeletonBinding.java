/*
 * Binds form_item_skeleton, a ConstraintLayout whose root is exposed as formRoot, together with
 * six child views found by id. It has no ivTag field, and its ivMore is a plain View. The inflate
 * overloads build the tree and call bind, which either returns a binding with all fields set or
 * throws for the first missing id.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;

public final class FormItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formRoot;

  /**
   * Typed only as View, so the view with id iv_more may be of any View class here.
   */
  @NonNull
  public final View ivMore;

  /**
   * Must be a ShapeableImageView in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final View midPic;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFormName;

  private FormItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formRoot, @NonNull View ivMore, @NonNull ShapeableImageView ivPic,
      @NonNull View midPic, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvFormName) {
    this.rootView = rootView;
    this.formRoot = formRoot;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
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
  public static FormItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.form_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as formRoot, so it is not searched for or null-checked, and the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout formRoot = (ConstraintLayout) rootView;

      // As in each step below, id is recorded before the search so that a break leaves it naming
      // the view that was missing.
      id = R.id.iv_more;
      View ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      // Runs only after all six views are found, and passes the root both as rootView and as
      // formRoot.
      return new FormItemSkeletonBinding((ConstraintLayout) rootView, formRoot, ivMore, ivPic,
          midPic, tv2, tv3, tvFormName);
    }
    // Builds the error message from the failed id's resource name, e.g. a missing midPic yields a
    // name ending in id/midPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
