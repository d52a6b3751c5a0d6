/*
 * Wraps the item_dialog_photo_detail_watermark layout, whose ConstraintLayout root contains three
 * TextViews: tv_cancel, tv_capture_time and tv_capture_time_desc. inflate builds the tree,
 * optionally adds it to a parent, and delegates to bind. bind resolves the three children in order
 * and returns the holder, or throws a NullPointerException with the resource name of the first one
 * it cannot find.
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

public final class ItemDialogPhotoDetailWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCaptureTime;

  @NonNull
  public final TextView tvCaptureTimeDesc;

  private ItemDialogPhotoDetailWatermarkBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDialogPhotoDetailWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPhotoDetailWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed in, so inflate yields the item
    // root; when the flag is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_dialog_photo_detail_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPhotoDetailWatermarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookup order tv_cancel, tv_capture_time, tv_capture_time_desc fixes which id is
      // reported when several are missing.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_capture_time;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      TextView tvCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTime == null) {
        break missingId;
      }

      id = R.id.tv_capture_time_desc;
      TextView tvCaptureTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTimeDesc == null) {
        break missingId;
      }

      // Built only after all three children are found; a root of any type other than
      // ConstraintLayout throws at this cast.
      return new ItemDialogPhotoDetailWatermarkBinding((ConstraintLayout) rootView, tvCancel,
          tvCaptureTime, tvCaptureTimeDesc);
    }
    // id holds the child that broke out of the block, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
