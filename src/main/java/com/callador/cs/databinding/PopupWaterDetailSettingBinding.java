/*
 * Gives typed access to the views of the popup_water_detail_setting layout under a
 * ConstraintLayout root. There are eleven required views: a MaterialToolbar, three RecyclerViews,
 * a NestedScrollView, a WatermarkView, a button, an image, a text view and two plain divider
 * views. Both inflate overloads pass their root to bind. bind resolves the ids once and either
 * calls the private constructor with all eleven views or throws, naming the first one missing. The
 * fields are final, so the binding always points at the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;
import com.callador.cs.view.WatermarkView;

public final class PopupWaterDetailSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * dividerA and dividerB are typed as plain View, so any view class carrying these ids is
   * accepted.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final MaterialToolbar mdToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvWatermark;

  /**
   * A NestedScrollView looked up on its own. The shown code does not bind any relation between it
   * and waterMark.
   */
  @NonNull
  public final NestedScrollView scrollPreview;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WatermarkView waterMark;

  /**
   * Private and reached only from bind. The argument order must match the order of the lookups and
   * of the return statement there, because several parameters share the same type: three
   * RecyclerViews and two Views could be swapped without a compile error.
   */
  private PopupWaterDetailSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull View dividerA, @NonNull View dividerB,
      @NonNull ImageView ivError, @NonNull MaterialToolbar mdToolbar, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvCustom, @NonNull RecyclerView rvWatermark,
      @NonNull NestedScrollView scrollPreview, @NonNull TextView tvOk,
      @NonNull WatermarkView waterMark) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.ivError = ivError;
    this.mdToolbar = mdToolbar;
    this.rvContent = rvContent;
    this.rvCustom = rvCustom;
    this.rvWatermark = rvWatermark;
    this.scrollPreview = scrollPreview;
    this.tvOk = tvOk;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWaterDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWaterDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. addView does that below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_water_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWaterDetailSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it holds the id that was not found.
    int id;
    // Eleven lookups run in field order: btn_add first, water_mark last. If more than one view is
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.divider_b;
      View dividerB = ViewBindings.findChildViewById(rootView, id);
      if (dividerB == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.md_toolbar;
      // A view with the md_toolbar id that is not a MaterialToolbar throws ClassCastException at
      // this assignment rather than being reported as missing.
      MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mdToolbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_custom;
      RecyclerView rvCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvCustom == null) {
        break missingId;
      }

      id = R.id.rv_watermark;
      RecyclerView rvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermark == null) {
        break missingId;
      }

      id = R.id.scroll_preview;
      NestedScrollView scrollPreview = ViewBindings.findChildViewById(rootView, id);
      if (scrollPreview == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.water_mark;
      // WatermarkView is this project's own class; its id must resolve to that exact type or a
      // subclass of it.
      WatermarkView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new PopupWaterDetailSettingBinding((ConstraintLayout) rootView, btnAdd, dividerA,
          dividerB, ivError, mdToolbar, rvContent, rvCustom, rvWatermark, scrollPreview, tvOk, waterMark);
    }
    // Example: if rv_custom is absent, the first six lookups succeed and the message ends with
    // package:id/rv_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
