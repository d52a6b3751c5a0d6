/*
 * Binds the item_dialog_photo_detail_time layout, a ConstraintLayout root holding two TextViews,
 * tv_capture_time and tv_capture_time_desc. inflate builds the tree and passes it to bind. bind
 * resolves both TextViews and returns the holder, or throws a NullPointerException naming
 * whichever id it failed to find first.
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

public final class ItemDialogPhotoDetailTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCaptureTime;

  @NonNull
  public final TextView tvCaptureTimeDesc;

  private ItemDialogPhotoDetailTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCaptureTime, @NonNull TextView tvCaptureTimeDesc) {
    this.rootView = rootView;
    this.tvCaptureTime = tvCaptureTime;
    this.tvCaptureTimeDesc = tvCaptureTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPhotoDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPhotoDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root for bind; with attachToParent true,
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_dialog_photo_detail_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPhotoDetailTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // tv_capture_time is resolved first, so it is the id reported when both children are absent.
      id = R.id.tv_capture_time;
      TextView tvCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTime == null) {
        break missingId;
      }

      id = R.id.tv_capture_time_desc;
      // A view under this id that is not a TextView throws ClassCastException here, before the
      // null check runs.
      TextView tvCaptureTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTimeDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must also be a ConstraintLayout or this
      // cast throws.
      return new ItemDialogPhotoDetailTimeBinding((ConstraintLayout) rootView, tvCaptureTime,
          tvCaptureTimeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
