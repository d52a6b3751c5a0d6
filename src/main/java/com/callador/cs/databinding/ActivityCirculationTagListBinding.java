/*
 * Gives typed access to the seventeen child views of the activity_circulation_tag_list layout,
 * whose root is a ConstraintLayout. The inflate methods create the tree and pass it to bind, which
 * can also be given a tree inflated elsewhere. bind finds each child by id in a fixed order and
 * builds an instance only if every lookup succeeds. Otherwise it throws with the name of the first
 * missing id, and once built, an instance's references never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.TagFlowLayout;
import com.callador.cs.view.uiwidget.UiNoNetworkTipView;
import com.callador.cs.view.uiwidget.UiTopLoadingView;
import com.callador.cs.view.uiwidget.UiTopTagIndicator;

/**
 * Each public field is non-null in any instance, since the private constructor runs only after
 * bind has found all seventeen views.
 */
public final class ActivityCirculationTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomFrame;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LinearLayout commpanyTags;

  @NonNull
  public final TagFlowLayout companyTagFlow;

  @NonNull
  public final RecyclerView companyTagLayout;

  /**
   * Looked up by R.id.iv_back, one of only two snake_case ids in this layout; the other is
   * tv_title.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final UiTopLoadingView loadingView;

  @NonNull
  public final UiNoNetworkTipView noNetTipView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TagFlowLayout projectTagFlow;

  @NonNull
  public final RecyclerView projectTagLayout;

  @NonNull
  public final LinearLayout projectTags;

  @NonNull
  public final UiTopTagIndicator rgTop;

  @NonNull
  public final TextView tvClose;

  /**
   * Found through R.id.tv_title, whereas tvTitle2 is found through R.id.tvTitle2, so the field
   * names do not mirror the id spellings one to one.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vBottomLine;

  /**
   * Stores the found views without checking them; bind is its only caller and has already rejected
   * nulls.
   */
  private ActivityCirculationTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomFrame, @NonNull ConstraintLayout clToolbar,
      @NonNull LinearLayout commpanyTags, @NonNull TagFlowLayout companyTagFlow,
      @NonNull RecyclerView companyTagLayout, @NonNull ImageView ivBack,
      @NonNull UiTopLoadingView loadingView, @NonNull UiNoNetworkTipView noNetTipView,
      @NonNull NestedScrollView nsv, @NonNull TagFlowLayout projectTagFlow,
      @NonNull RecyclerView projectTagLayout, @NonNull LinearLayout projectTags,
      @NonNull UiTopTagIndicator rgTop, @NonNull TextView tvClose, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.clToolbar = clToolbar;
    this.commpanyTags = commpanyTags;
    this.companyTagFlow = companyTagFlow;
    this.companyTagLayout = companyTagLayout;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.noNetTipView = noNetTipView;
    this.nsv = nsv;
    this.projectTagFlow = projectTagFlow;
    this.projectTagLayout = projectTagLayout;
    this.projectTags = projectTags;
    this.rgTop = rgTop;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCirculationTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCirculationTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; attaching, when asked,
    // happens in the next step through addView.
    View root = inflater.inflate(R.layout.activity_circulation_tag_list, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById only searches below rootView and returns null when rootView is not a
   * ViewGroup, so passing a leaf view fails at the first lookup, bottomFrame.
   */
  @NonNull
  public static ActivityCirculationTagListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the missing id,
    // so only the first absent view in this order is reported. If both nsv and rgTop were missing,
    // the error would name nsv.
    missingId: {
      id = R.id.bottomFrame;
      LinearLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.commpanyTags;
      LinearLayout commpanyTags = ViewBindings.findChildViewById(rootView, id);
      if (commpanyTags == null) {
        break missingId;
      }

      id = R.id.companyTagFlow;
      TagFlowLayout companyTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (companyTagFlow == null) {
        break missingId;
      }

      id = R.id.companyTagLayout;
      RecyclerView companyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      UiTopLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noNetTipView;
      UiNoNetworkTipView noNetTipView = ViewBindings.findChildViewById(rootView, id);
      if (noNetTipView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.projectTagFlow;
      TagFlowLayout projectTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (projectTagFlow == null) {
        break missingId;
      }

      id = R.id.projectTagLayout;
      RecyclerView projectTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectTagLayout == null) {
        break missingId;
      }

      id = R.id.projectTags;
      LinearLayout projectTags = ViewBindings.findChildViewById(rootView, id);
      if (projectTags == null) {
        break missingId;
      }

      id = R.id.rgTop;
      UiTopTagIndicator rgTop = ViewBindings.findChildViewById(rootView, id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here even though all seventeen lookups passed.
      return new ActivityCirculationTagListBinding((ConstraintLayout) rootView, bottomFrame,
          clToolbar, commpanyTags, companyTagFlow, companyTagLayout, ivBack, loadingView,
          noNetTipView, nsv, projectTagFlow, projectTagLayout, projectTags, rgTop, tvClose,
          tvTitle, tvTitle2, vBottomLine);
    }
    // getResourceName maps the numeric id to its package:id/name form, so a missing vBottomLine
    // gives a message ending in :id/vBottomLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
