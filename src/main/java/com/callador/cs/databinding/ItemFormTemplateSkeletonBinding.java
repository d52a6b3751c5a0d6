/*
 * Binds a list-row skeleton whose root is a LinearLayout holding nine named child views. Most
 * fields are typed as plain View, while ivUser is a CircleImageView and llMid a ConstraintLayout.
 * inflate builds the tree from the layout resource and passes the root to bind. bind then looks up
 * all nine children in declaration order and throws a NullPointerException naming the first one it
 * cannot find. A returned binding therefore has every field set, and getRoot returns the
 * LinearLayout.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.roundimage.CircleImageView;

public final class ItemFormTemplateSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivType;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ConstraintLayout llMid;

  @NonNull
  public final View llTop;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvContent2;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View tvUser;

  @NonNull
  public final View vLine;

  private ItemFormTemplateSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View ivType,
      @NonNull CircleImageView ivUser, @NonNull ConstraintLayout llMid, @NonNull View llTop,
      @NonNull View tvContent, @NonNull View tvContent2, @NonNull View tvTime,
      @NonNull View tvUser, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivUser = ivUser;
    this.llMid = llMid;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTemplateSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the tree is detached and sized without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTemplateSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true and a null parent, that call
    // throws.
    View root = inflater.inflate(R.layout.item_form_template_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTemplateSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning a complete binding or by a break once a lookup
    // yields null, with id left at the failing ID.
    missingId: {
      // Views declared as View accept any view class with the matching ID; only ivUser and llMid
      // are checked against a narrower type, by the casts implied in their assignments.
      id = R.id.ivType;
      View ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivUser;
      // A view with this ID that is not a CircleImageView causes a ClassCastException here instead
      // of the missing-view error.
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llMid;
      ConstraintLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.llTop;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      View tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUser;
      View tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the nine children are passed in
      // the same order as the constructor's parameters.
      return new ItemFormTemplateSkeletonBinding((LinearLayout) rootView, ivType, ivUser, llMid,
          llTop, tvContent, tvContent2, tvTime, tvUser, vLine);
    }
    // getResourceName turns the failing int ID back into its package:type/name form, which makes
    // the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
