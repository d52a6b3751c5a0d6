/*
 * Binds the dialog_photo_detail layout, whose root is a LinearLayout, to twenty-five final fields,
 * one for each required child view. The two inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by ID, in the order the fields are declared, and constructs
 * the binding only after every lookup succeeds. A single missing child aborts the whole bind with
 * a NullPointerException naming that ID, so no partly filled instance can exist.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class DialogPhotoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast makes this the required type of the layout
   * root.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ConstraintLayout clFileInfo;

  @NonNull public final ConstraintLayout clFileTags;

  @NonNull public final ConstraintLayout clName;

  @NonNull public final ConstraintLayout clTime;

  @NonNull public final ConstraintLayout clUseCondition;

  /**
   * Declared as LinearLayoutCompat despite its prefix. The generic findChildViewById result is
   * cast on assignment in bind, so the view with ID cl_watermark_info must be a LinearLayoutCompat
   * or bind throws ClassCastException.
   */
  @NonNull public final LinearLayoutCompat clWatermarkInfo;

  @NonNull public final View dividerCancel;

  @NonNull public final LinearLayoutCompat llUseCondition;

  @NonNull public final RecyclerView rvPicRelated;

  @NonNull public final RecyclerView rvWatermark;

  @NonNull public final View timeDivider;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvCaptureTime;

  @NonNull public final TextView tvCaptureTimeDesc;

  @NonNull public final TextView tvFileInfo;

  @NonNull public final TextView tvFileInfoDesc;

  @NonNull public final TextView tvFileTagDesc;

  @NonNull public final TextView tvFileTagfo;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvNameDesc;

  @NonNull public final TextView tvPicMore;

  @NonNull public final TextView tvUseCondition;

  @NonNull public final TextView tvUseConditionDesc;

  @NonNull public final TextView tvWatermarkInfoDesc;

  @NonNull public final TextView tvWorkContentTitle;

  /**
   * Reachable only from bind, so every field is known to be non-null once an instance exists.
   */
  private DialogPhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFileInfo, @NonNull ConstraintLayout clFileTags,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clUseCondition, @NonNull LinearLayoutCompat clWatermarkInfo,
      @NonNull View dividerCancel, @NonNull LinearLayoutCompat llUseCondition,
      @NonNull RecyclerView rvPicRelated, @NonNull RecyclerView rvWatermark,
      @NonNull View timeDivider, @NonNull TextView tvCancel, @NonNull TextView tvCaptureTime,
      @NonNull TextView tvCaptureTimeDesc, @NonNull TextView tvFileInfo,
      @NonNull TextView tvFileInfoDesc, @NonNull TextView tvFileTagDesc,
      @NonNull TextView tvFileTagfo, @NonNull TextView tvName, @NonNull TextView tvNameDesc,
      @NonNull TextView tvPicMore, @NonNull TextView tvUseCondition,
      @NonNull TextView tvUseConditionDesc, @NonNull TextView tvWatermarkInfoDesc,
      @NonNull TextView tvWorkContentTitle) {
    this.rootView = rootView;
    this.clFileInfo = clFileInfo;
    this.clFileTags = clFileTags;
    this.clName = clName;
    this.clTime = clTime;
    this.clUseCondition = clUseCondition;
    this.clWatermarkInfo = clWatermarkInfo;
    this.dividerCancel = dividerCancel;
    this.llUseCondition = llUseCondition;
    this.rvPicRelated = rvPicRelated;
    this.rvWatermark = rvWatermark;
    this.timeDivider = timeDivider;
    this.tvCancel = tvCancel;
    this.tvCaptureTime = tvCaptureTime;
    this.tvCaptureTimeDesc = tvCaptureTimeDesc;
    this.tvFileInfo = tvFileInfo;
    this.tvFileInfoDesc = tvFileInfoDesc;
    this.tvFileTagDesc = tvFileTagDesc;
    this.tvFileTagfo = tvFileTagfo;
    this.tvName = tvName;
    this.tvNameDesc = tvNameDesc;
    this.tvPicMore = tvPicMore;
    this.tvUseCondition = tvUseCondition;
    this.tvUseConditionDesc = tvUseConditionDesc;
    this.tvWatermarkInfoDesc = tvWatermarkInfoDesc;
    this.tvWorkContentTitle = tvWorkContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, leaving the caller to place getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the returned view is the layout root and not parent. A
    // supplied parent still provides layout params, and the manual addView below then handles
    // attaching.
    View root = inflater.inflate(R.layout.dialog_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step overwrites it before searching, which lets
    // the code after the block know which view was absent.
    int id;
    // Any break jumps past the return to the error path. Falling through the end of the block
    // cannot happen, because the last statement inside it returns.
    missingId: {
      id = R.id.cl_file_info;
      // Each lookup also casts its result to the declared type. A view with the right ID but the
      // wrong class throws ClassCastException here rather than taking the missing-view path.
      ConstraintLayout clFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFileInfo == null) {
        break missingId;
      }

      id = R.id.cl_file_tags;
      ConstraintLayout clFileTags = ViewBindings.findChildViewById(rootView, id);
      if (clFileTags == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_use_condition;
      ConstraintLayout clUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (clUseCondition == null) {
        break missingId;
      }

      id = R.id.cl_watermark_info;
      LinearLayoutCompat clWatermarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (clWatermarkInfo == null) {
        break missingId;
      }

      id = R.id.divider_cancel;
      View dividerCancel = ViewBindings.findChildViewById(rootView, id);
      if (dividerCancel == null) {
        break missingId;
      }

      id = R.id.ll_use_condition;
      LinearLayoutCompat llUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (llUseCondition == null) {
        break missingId;
      }

      id = R.id.rv_pic_related;
      RecyclerView rvPicRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvPicRelated == null) {
        break missingId;
      }

      id = R.id.rv_watermark;
      RecyclerView rvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermark == null) {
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

      id = R.id.tv_capture_time;
      TextView tvCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTime == null) {
        break missingId;
      }

      id = R.id.tv_capture_time_desc;
      TextView tvCaptureTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_info_desc;
      TextView tvFileInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_file_tag_desc;
      TextView tvFileTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTagDesc == null) {
        break missingId;
      }

      id = R.id.tv_file_tagfo;
      TextView tvFileTagfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTagfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      TextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_pic_more;
      TextView tvPicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPicMore == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView tvUseCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_use_condition_desc;
      TextView tvUseConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUseConditionDesc == null) {
        break missingId;
      }

      id = R.id.tv_watermark_info_desc;
      TextView tvWatermarkInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkInfoDesc == null) {
        break missingId;
      }

      // The R.id constant must match the layout ID exactly, capital T included, so renaming the ID
      // in the layout means changing this line too.
      id = R.id.tv_work_content_Title;
      TextView tvWorkContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkContentTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was handed a view that is not a
      // LinearLayout.
      return new DialogPhotoDetailBinding((LinearLayout) rootView, clFileInfo, clFileTags, clName,
          clTime, clUseCondition, clWatermarkInfo, dividerCancel, llUseCondition, rvPicRelated,
          rvWatermark, timeDivider, tvCancel, tvCaptureTime, tvCaptureTimeDesc, tvFileInfo,
          tvFileInfoDesc, tvFileTagDesc, tvFileTagfo, tvName, tvNameDesc, tvPicMore, tvUseCondition,
          tvUseConditionDesc, tvWatermarkInfoDesc, tvWorkContentTitle);
    }
    // Example: if tv_cancel were absent, id would still equal R.id.tv_cancel here, and the message
    // would end with that ID's package:id/tv_cancel resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
