/*
 * Wraps the views of the activity_mine_v2 layout in one object whose fields are set once and never
 * change. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only if all are found. Otherwise it
 * throws with the resource name of the first id that was not found. The private constructor means
 * callers get an instance only through inflate or bind.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;
import com.callador.cs.view.uiwidget.UISingleIconTextHintView;
import com.callador.cs.view.uiwidget.UISingleIconTextView;

public final class ActivityMineV2Binding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to CoordinatorLayout there, and handed out
   * unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is a view under the root that bind found by id; none can be null after
   * construction, because bind throws before the constructor is reached if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final LinearLayoutCompat clTitle;

  @NonNull
  public final ShapeableImageView ivLogin;

  @NonNull
  public final MaterialToolbar mdToolbar;

  /**
   * midLine, redForm and redRecord are typed as plain View, so a view of any class with those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View midLine;

  @NonNull
  public final View redForm;

  @NonNull
  public final View redRecord;

  @NonNull
  public final NestedScrollView sclView;

  @NonNull
  public final UISingleIconTextView sitvAbout;

  @NonNull
  public final UISingleIconTextView sitvCompany;

  @NonNull
  public final UISingleIconTextView sitvCustomer;

  @NonNull
  public final UISingleIconTextView sitvFeedback;

  /**
   * sitvProject and sitvTag use the hint variant of the icon-text widget, unlike the four fields
   * above, so their ids must belong to views of that class or the assignment in bind fails with a
   * cast error.
   */
  @NonNull
  public final UISingleIconTextHintView sitvProject;

  @NonNull
  public final UISingleIconTextHintView sitvTag;

  @NonNull
  public final TextView tvFormCount;

  @NonNull
  public final TextView tvHintForm;

  @NonNull
  public final TextView tvHintRecord;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every view has been checked for null; the constructor itself
   * stores the arguments and checks nothing.
   */
  private ActivityMineV2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clForm,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clRecord,
      @NonNull LinearLayoutCompat clTitle, @NonNull ShapeableImageView ivLogin,
      @NonNull MaterialToolbar mdToolbar, @NonNull View midLine, @NonNull View redForm,
      @NonNull View redRecord, @NonNull NestedScrollView sclView,
      @NonNull UISingleIconTextView sitvAbout, @NonNull UISingleIconTextView sitvCompany,
      @NonNull UISingleIconTextView sitvCustomer, @NonNull UISingleIconTextView sitvFeedback,
      @NonNull UISingleIconTextHintView sitvProject, @NonNull UISingleIconTextHintView sitvTag,
      @NonNull TextView tvFormCount, @NonNull TextView tvHintForm, @NonNull TextView tvHintRecord,
      @NonNull TextView tvLogin, @NonNull TextView tvRecordCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clCard = clCard;
    this.clForm = clForm;
    this.clHead = clHead;
    this.clRecord = clRecord;
    this.clTitle = clTitle;
    this.ivLogin = ivLogin;
    this.mdToolbar = mdToolbar;
    this.midLine = midLine;
    this.redForm = redForm;
    this.redRecord = redRecord;
    this.sclView = sclView;
    this.sitvAbout = sitvAbout;
    this.sitvCompany = sitvCompany;
    this.sitvCustomer = sitvCustomer;
    this.sitvFeedback = sitvFeedback;
    this.sitvProject = sitvProject;
    this.sitvTag = sitvTag;
    this.tvFormCount = tvFormCount;
    this.tvHintForm = tvHintForm;
    this.tvHintRecord = tvHintRecord;
    this.tvLogin = tvLogin;
    this.tvRecordCount = tvRecordCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance on every call, with the CoordinatorLayout return type narrowing
    // the interface's View.
    return rootView;
  }

  @NonNull
  public static ActivityMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a non-null parent is used only to create layout
    // params for the root. Adding the root is done separately just below. Passing true with a null
    // parent fails on the addView call.
    View root = inflater.inflate(R.layout.activity_mine_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineV2Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the one that
    // failed. Only the first missing view in this order is reported. For example, if app_bar and
    // clCard are found but clForm is not, id equals R.id.clForm at the break, and later ids are
    // never checked.
    missingId: {
      id = R.id.app_bar;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class causes a cast failure here instead of the missing-view exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clRecord;
      ConstraintLayout clRecord = ViewBindings.findChildViewById(rootView, id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.cl_title;
      LinearLayoutCompat clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ShapeableImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.md_toolbar;
      MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mdToolbar == null) {
        break missingId;
      }

      id = R.id.midLine;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.redForm;
      View redForm = ViewBindings.findChildViewById(rootView, id);
      if (redForm == null) {
        break missingId;
      }

      id = R.id.redRecord;
      View redRecord = ViewBindings.findChildViewById(rootView, id);
      if (redRecord == null) {
        break missingId;
      }

      id = R.id.scl_view;
      NestedScrollView sclView = ViewBindings.findChildViewById(rootView, id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.sitvAbout;
      UISingleIconTextView sitvAbout = ViewBindings.findChildViewById(rootView, id);
      if (sitvAbout == null) {
        break missingId;
      }

      id = R.id.sitvCompany;
      UISingleIconTextView sitvCompany = ViewBindings.findChildViewById(rootView, id);
      if (sitvCompany == null) {
        break missingId;
      }

      id = R.id.sitvCustomer;
      UISingleIconTextView sitvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (sitvCustomer == null) {
        break missingId;
      }

      id = R.id.sitvFeedback;
      UISingleIconTextView sitvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sitvFeedback == null) {
        break missingId;
      }

      id = R.id.sitvProject;
      UISingleIconTextHintView sitvProject = ViewBindings.findChildViewById(rootView, id);
      if (sitvProject == null) {
        break missingId;
      }

      id = R.id.sitvTag;
      UISingleIconTextHintView sitvTag = ViewBindings.findChildViewById(rootView, id);
      if (sitvTag == null) {
        break missingId;
      }

      id = R.id.tvFormCount;
      TextView tvFormCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFormCount == null) {
        break missingId;
      }

      id = R.id.tvHintForm;
      TextView tvHintForm = ViewBindings.findChildViewById(rootView, id);
      if (tvHintForm == null) {
        break missingId;
      }

      id = R.id.tvHintRecord;
      TextView tvHintRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRecord == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view. The cast throws ClassCastException if
      // the root of the layout is not a CoordinatorLayout.
      return new ActivityMineV2Binding((CoordinatorLayout) rootView, appBar, clCard, clForm, clHead,
          clRecord, clTitle, ivLogin, mdToolbar, midLine, redForm, redRecord, sclView, sitvAbout,
          sitvCompany, sitvCustomer, sitvFeedback, sitvProject, sitvTag, tvFormCount, tvHintForm,
          tvHintRecord, tvLogin, tvRecordCount, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
