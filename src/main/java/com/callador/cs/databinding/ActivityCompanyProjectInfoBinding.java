/*
 * Wraps the views of the company project info layout so callers get typed references instead of
 * repeated lookups. Either inflate overload creates the view tree from
 * R.layout.activity_company_project_info and hands it to bind. bind finds nine required children
 * by id in a fixed order, casts the root to LinearLayout and stores everything in final fields. A
 * missing child stops binding with a NullPointerException naming that id, so a binding object
 * exists only when every view was found.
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
import com.callador.cs.view.uiwidget.UIKeyValueSingleText;

/**
 * Instances come only from bind, because the constructor is private; each field is set once and
 * holds a view inside the tree returned by getRoot.
 */
public final class ActivityCompanyProjectInfoBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which satisfies the ViewBinding contract
   * by returning the layout's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The six UIKeyValueSingleText fields are separate children of one layout, each found by its own
   * id in bind, so swapping two of them in the constructor call would still compile but wire the
   * wrong row.
   */
  @NonNull
  public final UIKeyValueSingleText kyBuilder;

  @NonNull
  public final UIKeyValueSingleText kyConstruction;

  @NonNull
  public final UIKeyValueSingleText kyControl;

  @NonNull
  public final UIKeyValueSingleText kyDesign;

  @NonNull
  public final UIKeyValueSingleText kyProjectName;

  @NonNull
  public final UIKeyValueSingleText kySurvey;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompanyProjectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull UIKeyValueSingleText kyBuilder, @NonNull UIKeyValueSingleText kyConstruction,
      @NonNull UIKeyValueSingleText kyControl, @NonNull UIKeyValueSingleText kyDesign,
      @NonNull UIKeyValueSingleText kyProjectName, @NonNull UIKeyValueSingleText kySurvey,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.kyBuilder = kyBuilder;
    this.kyConstruction = kyConstruction;
    this.kyControl = kyControl;
    this.kyDesign = kyDesign;
    this.kyProjectName = kyProjectName;
    this.kySurvey = kySurvey;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is created without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always false here and done by addView below only when requested, which keeps a single path
    // into bind; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_company_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyProjectInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    // Breaking out of missingId skips the return and lands on the error path; for example, if
    // kyControl is absent, the first four lookups succeed, id equals R.id.kyControl, and the
    // exception names that id.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kyBuilder;
      UIKeyValueSingleText kyBuilder = ViewBindings.findChildViewById(rootView, id);
      if (kyBuilder == null) {
        break missingId;
      }

      id = R.id.kyConstruction;
      UIKeyValueSingleText kyConstruction = ViewBindings.findChildViewById(rootView, id);
      if (kyConstruction == null) {
        break missingId;
      }

      id = R.id.kyControl;
      UIKeyValueSingleText kyControl = ViewBindings.findChildViewById(rootView, id);
      if (kyControl == null) {
        break missingId;
      }

      id = R.id.kyDesign;
      UIKeyValueSingleText kyDesign = ViewBindings.findChildViewById(rootView, id);
      if (kyDesign == null) {
        break missingId;
      }

      id = R.id.kyProjectName;
      UIKeyValueSingleText kyProjectName = ViewBindings.findChildViewById(rootView, id);
      if (kyProjectName == null) {
        break missingId;
      }

      id = R.id.kySurvey;
      UIKeyValueSingleText kySurvey = ViewBindings.findChildViewById(rootView, id);
      if (kySurvey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a root of another type fails here
      // with ClassCastException after all children were found.
      return new ActivityCompanyProjectInfoBinding((LinearLayout) rootView, clToolbar, ivBack,
          kyBuilder, kyConstruction, kyControl, kyDesign, kyProjectName, kySurvey, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
