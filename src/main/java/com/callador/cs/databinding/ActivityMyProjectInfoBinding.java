/*
 * Wraps the views of the activity_my_project_info layout in one object whose fields are set once.
 * inflate builds the view tree and passes the root to bind. bind looks up 14 required children by
 * id in a fixed order. It then either constructs the holder with the root cast to LinearLayout or
 * throws with the name of the first missing id.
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
import com.callador.cs.view.uiwidget.UIKeyValueEditText;

public final class ActivityMyProjectInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View keywordView;

  @NonNull
  public final UIKeyValueEditText kyBuilder;

  @NonNull
  public final UIKeyValueEditText kyConstruction;

  @NonNull
  public final UIKeyValueEditText kyControl;

  @NonNull
  public final UIKeyValueEditText kyDept;

  @NonNull
  public final UIKeyValueEditText kyDesign;

  @NonNull
  public final UIKeyValueEditText kyName;

  @NonNull
  public final UIKeyValueEditText kyProjectName;

  @NonNull
  public final UIKeyValueEditText kySurvey;

  /**
   * Held as a ConstraintLayout, so the view with this id must be one, whatever the name suggests.
   */
  @NonNull
  public final ConstraintLayout tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopHint;

  /**
   * Only bind calls this, after every lookup has succeeded; no checks are made here.
   */
  private ActivityMyProjectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull View keywordView,
      @NonNull UIKeyValueEditText kyBuilder, @NonNull UIKeyValueEditText kyConstruction,
      @NonNull UIKeyValueEditText kyControl, @NonNull UIKeyValueEditText kyDept,
      @NonNull UIKeyValueEditText kyDesign, @NonNull UIKeyValueEditText kyName,
      @NonNull UIKeyValueEditText kyProjectName, @NonNull UIKeyValueEditText kySurvey,
      @NonNull ConstraintLayout tvClose, @NonNull TextView tvTitle, @NonNull TextView tvTopHint) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.keywordView = keywordView;
    this.kyBuilder = kyBuilder;
    this.kyConstruction = kyConstruction;
    this.kyControl = kyControl;
    this.kyDept = kyDept;
    this.kyDesign = kyDesign;
    this.kyName = kyName;
    this.kyProjectName = kyProjectName;
    this.kySurvey = kySurvey;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout params, and the explicit
    // addView below does the attaching. Passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_my_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProjectInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    // id is set before each lookup so that a break leaves the failing id in it. For example, if
    // clToolbar and iv_back are found but keywordView is not, the block exits with id equal to
    // R.id.keywordView and the later ids are not checked.
    missingId: {
      id = R.id.clToolbar;
      // The variable's type sets the cast applied to the found view, so a view of another class
      // under this id fails with a cast error, not the missing-view exception.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keywordView;
      View keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.kyBuilder;
      UIKeyValueEditText kyBuilder = ViewBindings.findChildViewById(rootView, id);
      if (kyBuilder == null) {
        break missingId;
      }

      id = R.id.kyConstruction;
      UIKeyValueEditText kyConstruction = ViewBindings.findChildViewById(rootView, id);
      if (kyConstruction == null) {
        break missingId;
      }

      id = R.id.kyControl;
      UIKeyValueEditText kyControl = ViewBindings.findChildViewById(rootView, id);
      if (kyControl == null) {
        break missingId;
      }

      id = R.id.kyDept;
      UIKeyValueEditText kyDept = ViewBindings.findChildViewById(rootView, id);
      if (kyDept == null) {
        break missingId;
      }

      id = R.id.kyDesign;
      UIKeyValueEditText kyDesign = ViewBindings.findChildViewById(rootView, id);
      if (kyDesign == null) {
        break missingId;
      }

      id = R.id.kyName;
      UIKeyValueEditText kyName = ViewBindings.findChildViewById(rootView, id);
      if (kyName == null) {
        break missingId;
      }

      id = R.id.kyProjectName;
      UIKeyValueEditText kyProjectName = ViewBindings.findChildViewById(rootView, id);
      if (kyProjectName == null) {
        break missingId;
      }

      id = R.id.kySurvey;
      UIKeyValueEditText kySurvey = ViewBindings.findChildViewById(rootView, id);
      if (kySurvey == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ConstraintLayout tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopHint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded. The cast throws ClassCastException if the root
      // of the layout is not a LinearLayout.
      return new ActivityMyProjectInfoBinding((LinearLayout) rootView, clToolbar, ivBack,
          keywordView, kyBuilder, kyConstruction, kyControl, kyDept, kyDesign, kyName,
          kyProjectName, kySurvey, tvClose, tvTitle, tvTopHint);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
