/*
 * Binds the watermark_edit_item_pop layout: a LinearLayout root holding two ClearEditText fields,
 * a RecyclerView, a ConstraintLayout, two LinearLayoutCompat groups, a MaterialButton, an
 * ImageView, two plain Views and five TextViews. Both inflate overloads inflate the tree, add it
 * to parent only when attachToParent is true, and pass the root to bind. bind resolves all fifteen
 * children by ID in a fixed order and throws on the first one missing. Otherwise it calls the
 * private constructor, so every final public field holds a view from this tree for the binding's
 * whole life.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;
import com.callador.cs.utils.ClearEditText;

/**
 * A view binding for {@code watermark_edit_item_pop.xml}.
 */
public final class WatermarkEditItemPopBinding implements ViewBinding {
  /**
   * getRoot returns this field at its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCustomDelete;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * This field is typed LinearLayoutCompat, so the view found under cl_is_show_watermark must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clIsShowWatermark;

  /**
   * dividerA and timeDivider are plain Views, so any view class under their IDs is accepted.
   */
  @NonNull
  public final View dividerA;

  /**
   * Both text inputs use the project's ClearEditText class from the utils package.
   */
  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ClearEditText etLabel;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final LinearLayoutCompat llCustomDelete;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSelectProject;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private WatermarkEditItemPopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCustomDelete, @NonNull ConstraintLayout clHistory,
      @NonNull LinearLayoutCompat clIsShowWatermark, @NonNull View dividerA,
      @NonNull ClearEditText etContent, @NonNull ClearEditText etLabel,
      @NonNull ImageView ivDeleteAll, @NonNull LinearLayoutCompat llCustomDelete,
      @NonNull RecyclerView rvHistory, @NonNull View timeDivider, @NonNull TextView tvCancel,
      @NonNull TextView tvLabel, @NonNull TextView tvSelectProject, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustomDelete = btnCustomDelete;
    this.clHistory = clHistory;
    this.clIsShowWatermark = clIsShowWatermark;
    this.dividerA = dividerA;
    this.etContent = etContent;
    this.etLabel = etLabel;
    this.ivDeleteAll = ivDeleteAll;
    this.llCustomDelete = llCustomDelete;
    this.rvHistory = rvHistory;
    this.timeDivider = timeDivider;
    this.tvCancel = tvCancel;
    this.tvLabel = tvLabel;
    this.tvSelectProject = tvSelectProject;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkEditItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkEditItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The addView below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.watermark_edit_item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkEditItemPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Fifteen lookups run in the declared order, each below rootView. Example: if rv_history is
      // absent, the first eight succeed, id is left at R.id.rv_history, and the last six IDs are
      // never checked.
      id = R.id.btn_custom_delete;
      MaterialButton btnCustomDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomDelete == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_is_show_watermark;
      LinearLayoutCompat clIsShowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (clIsShowWatermark == null) {
        break missingId;
      }

      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The generic lookup casts to the assigned type, so a view under et_content that is not a
      // ClearEditText fails here with ClassCastException.
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_label;
      ClearEditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.ll_custom_delete;
      LinearLayoutCompat llCustomDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDelete == null) {
        break missingId;
      }

      id = R.id.rv_history;
      // Only the presence and class of the RecyclerView are checked here, not its adapter or
      // layout manager.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.time_divider;
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectProject;
      TextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProject == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen children are found, so a root of
      // another class fails with ClassCastException rather than the missing-view error.
      return new WatermarkEditItemPopBinding((LinearLayout) rootView, btnCustomDelete, clHistory,
          clIsShowWatermark, dividerA, etContent, etLabel, ivDeleteAll, llCustomDelete, rvHistory,
          timeDivider, tvCancel, tvLabel, tvSelectProject, tvSure, tvTitle);
    }
    // This line is reached only through a break, so id holds the ID of the view that failed.
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
