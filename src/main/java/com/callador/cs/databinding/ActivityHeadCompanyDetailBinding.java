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

/**
 * Typed references to the views of layout activity_head_company_detail. Every field is non-null once an
 * instance exists, because bind refuses to build one unless all its views are found.
 */
public final class ActivityHeadCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerProject;

  @NonNull
  public final RecyclerView recyclerSyb;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopHint;

  private ActivityHeadCompanyDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInvite, @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout llEmpty, @NonNull NestedScrollView nsv, @NonNull RecyclerView recyclerProject, @NonNull RecyclerView recyclerSyb, @NonNull RecyclerView recyclerUser, @NonNull TextView tvTitle, @NonNull TextView tvTopHint) {
    this.rootView = rootView;
    this.clInvite = clInvite;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llEmpty = llEmpty;
    this.nsv = nsv;
    this.recyclerProject = recyclerProject;
    this.recyclerSyb = recyclerSyb;
    this.recyclerUser = recyclerUser;
    this.tvTitle = tvTitle;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_head_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadCompanyDetailBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and only that one is reported.
    int id;
    missingId: {
      id = R.id.clInvite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recyclerProject;
      RecyclerView recyclerProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProject == null) {
        break missingId;
      }

      id = R.id.recyclerSyb;
      RecyclerView recyclerSyb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSyb == null) {
        break missingId;
      }

      id = R.id.recyclerUser;
      RecyclerView recyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUser == null) {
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

      return new ActivityHeadCompanyDetailBinding((LinearLayout) rootView, clInvite, ivBack, ivRight, llEmpty, nsv, recyclerProject, recyclerSyb, recyclerUser, tvTitle, tvTopHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
