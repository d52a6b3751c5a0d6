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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView;

/**
 * Typed references to the views of layout activity_record_circulation. Every field is non-null once an
 * instance exists, because bind refuses to build one unless all its views are found.
 */
public final class ActivityRecordCirculationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout headPie;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final UIChenShouKeyBoardView keyBoardView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  private ActivityRecordCirculationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bottomRecyclerView, @NonNull ConstraintLayout clRoot, @NonNull LinearLayout headPie, @NonNull ImageView ivBack, @NonNull UIChenShouKeyBoardView keyBoardView, @NonNull RecyclerView topRecyclerView, @NonNull TextView tvReadCount, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.clRoot = clRoot;
    this.headPie = headPie;
    this.ivBack = ivBack;
    this.keyBoardView = keyBoardView;
    this.topRecyclerView = topRecyclerView;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCirculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCirculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_circulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCirculationBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and only that one is reported.
    int id;
    missingId: {
      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      // clRoot is the root itself, so it is cast rather than looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.headPie;
      LinearLayout headPie = ViewBindings.findChildViewById(rootView, id);
      if (headPie == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyBoardView;
      UIChenShouKeyBoardView keyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardView == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new ActivityRecordCirculationBinding((ConstraintLayout) rootView, bottomRecyclerView, clRoot, headPie, ivBack, keyBoardView, topRecyclerView, tvReadCount, tvTime, tvTitle, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
