/*
 * Holds the views of the item_dialog_photo_detail_title layout: three TextViews, tv_cancel,
 * tv_capture_time and tv_capture_time_desc, under a ConstraintLayout root. Both inflate overloads
 * create the tree and call bind, which checks the three ids in turn. bind builds the holder only
 * when every child is found, and otherwise throws with the first absent child's resource name.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ItemDialogPhotoDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCaptureTime;

  @NonNull
  public final TextView tvCaptureTimeDesc;

  private ItemDialogPhotoDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCaptureTime,
      @NonNull TextView tvCaptureTimeDesc) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCaptureTime = tvCaptureTime;
    this.tvCaptureTimeDesc = tvCaptureTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPhotoDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPhotoDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item view, not the parent, comes back from inflation; the parent may be null unless
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_dialog_photo_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPhotoDetailTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // tv_cancel is checked first, then tv_capture_time, then tv_capture_time_desc; the first
      // absent id in that order is named in the error.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_capture_time;
      // Each lookup is cast to TextView at assignment, so a different widget type under this id
      // throws ClassCastException instead of being reported as missing.
      TextView tvCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTime == null) {
        break missingId;
      }

      id = R.id.tv_capture_time_desc;
      TextView tvCaptureTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTimeDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all three lookups have
      // succeeded.
      return new ItemDialogPhotoDetailTitleBinding((ConstraintLayout) rootView, tvCancel,
          tvCaptureTime, tvCaptureTimeDesc);
    }
    // getResourceName expands the id held at the moment of the break into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
