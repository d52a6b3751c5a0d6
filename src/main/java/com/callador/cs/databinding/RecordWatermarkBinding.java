/*
 * Binds the record_watermark layout in a different way from the other holders here. inflate puts
 * the layout into a caller-supplied parent and binds that parent, so the parent becomes the
 * binding's root. bind then resolves thirteen required children, including two RecyclerViews and
 * an AlignTextView, and builds the holder only when all of them are present. Because getRoot
 * returns the parent, the caller owns that container along with any children it already held.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.AlignTextView;

public final class RecordWatermarkBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. It is typed as a
   * plain View because bind performs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final View logoBg;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final AlignTextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final View vLogoBottom;

  private RecordWatermarkBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clTopContent, @NonNull FrameLayout flLogo,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llTitle, @NonNull View logoBg, @NonNull RecyclerView rvDept,
      @NonNull RecyclerView rvItems, @NonNull TextView tvCreateTime,
      @NonNull AlignTextView tvItemName, @NonNull TextView tvItemValue,
      @NonNull TextView tvMaohao, @NonNull View vLogoBottom) {
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.flLogo = flLogo;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.logoBg = logoBg;
    this.rvDept = rvDept;
    this.rvItems = rvItems;
    this.tvCreateTime = tvCreateTime;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
    this.tvMaohao = tvMaohao;
    this.vLogoBottom = vLogoBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory, because the inflated views are attached to it and the lookups start
    // from it. A null parent fails here with the message parent instead of deeper inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed and the returned view is ignored.
    inflater.inflate(R.layout.record_watermark, parent);
    // Lookups start from parent, so they search everything under it, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static RecordWatermarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Thirteen lookups run in the listed order, with id updated before each one, so a break leaves
    // id on the first absent child. If the first eight succeed but tv_create_time is missing, the
    // message names tv_create_time and the later children are never searched.
    missingId: {
      id = R.id.clTopContent;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.logoBg;
      View logoBg = ViewBindings.findChildViewById(rootView, id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.rv_dept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AlignTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tv_maohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.vLogoBottom;
      View vLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLogoBottom == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root as long as all
      // thirteen children are found beneath it.
      return new RecordWatermarkBinding(rootView, clTopContent, flLogo, ivLogo, llBottom, llTitle,
          logoBg, rvDept, rvItems, tvCreateTime, tvItemName, tvItemValue, tvMaohao, vLogoBottom);
    }
    // getResourceName turns the saved integer ID back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
