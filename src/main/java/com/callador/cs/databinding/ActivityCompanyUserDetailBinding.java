/*
 * Binds the company user detail layout to thirteen typed view fields: a toolbar with back icon, a
 * shaped head image, four UISingleLineTextView rows, five TextViews and a plain View. Both inflate
 * overloads create the tree and pass it to bind, which checks the children one by one in
 * declaration order. The first missing child ends binding with a NullPointerException carrying its
 * resource name. Only when all lookups succeed does bind call the private constructor with the
 * root cast to ConstraintLayout.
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
import com.callador.cs.view.uiwidget.UISingleLineTextView;

/**
 * All references are final and non-null once constructed, so code holding a binding can use any
 * field without checks; the views themselves belong to the tree under getRoot.
 */
public final class ActivityCompanyUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final UISingleLineTextView sltvInvite;

  @NonNull
  public final UISingleLineTextView sltvPhone;

  @NonNull
  public final UISingleLineTextView sltvProject;

  @NonNull
  public final UISingleLineTextView sltvTime;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Arguments must come in the declared order; several share a type (four UISingleLineTextView,
   * five TextView), so a swapped argument would still compile but wire the wrong view.
   */
  private ActivityCompanyUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivHead, @NonNull UISingleLineTextView sltvInvite,
      @NonNull UISingleLineTextView sltvPhone, @NonNull UISingleLineTextView sltvProject,
      @NonNull UISingleLineTextView sltvTime, @NonNull TextView tvExit, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvRole, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.sltvInvite = sltvInvite;
    this.sltvPhone = sltvPhone;
    this.sltvProject = sltvProject;
    this.sltvTime = sltvTime;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which bind needs; if
    // attachToParent is true the root is added to parent afterwards, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.activity_company_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyUserDetailBinding bind(@NonNull View rootView) {
    // id carries the last attempted resource id out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Each field is tied to the R.id constant used in its lookup, so renaming an id in the
      // layout means changing the matching line here.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.sltvInvite;
      UISingleLineTextView sltvInvite = ViewBindings.findChildViewById(rootView, id);
      if (sltvInvite == null) {
        break missingId;
      }

      id = R.id.sltvPhone;
      UISingleLineTextView sltvPhone = ViewBindings.findChildViewById(rootView, id);
      if (sltvPhone == null) {
        break missingId;
      }

      id = R.id.sltvProject;
      UISingleLineTextView sltvProject = ViewBindings.findChildViewById(rootView, id);
      if (sltvProject == null) {
        break missingId;
      }

      id = R.id.sltvTime;
      UISingleLineTextView sltvTime = ViewBindings.findChildViewById(rootView, id);
      if (sltvTime == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The title uses the underscore id tv_title, unlike the camel-case ids around it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups returned non-null; the cast assumes a
      // ConstraintLayout root.
      return new ActivityCompanyUserDetailBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          ivHead, sltvInvite, sltvPhone, sltvProject, sltvTime, tvExit, tvName, tvName1, tvRole,
          tvTitle, vLine);
    }
    // Example: if tvRole is missing, the ten lookups before it succeed, id equals R.id.tvRole, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
