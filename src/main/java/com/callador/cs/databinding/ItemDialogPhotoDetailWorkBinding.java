/*
 * Binds the three text views of a dialog item layout to final fields so callers can use them
 * without their own lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind finds each child by ID and passes them, with the root, to the
 * private constructor. If a child is absent, bind throws a NullPointerException naming the first
 * missing ID, so a binding that is returned never holds a null view.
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

public final class ItemDialogPhotoDetailWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCaptureTime;

  @NonNull
  public final TextView tvCaptureTimeDesc;

  private ItemDialogPhotoDetailWorkBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDialogPhotoDetailWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is left detached, and the XML layout params of its root
    // element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPhotoDetailWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true the root is added explicitly below, so parent must then be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_dialog_photo_detail_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPhotoDetailWorkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // ID being searched. For example, if tv_capture_time is absent, the break happens while id is
    // R.id.tv_capture_time.
    missingId: {
      id = R.id.tv_cancel;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDialogPhotoDetailWorkBinding((ConstraintLayout) rootView, tvCancel,
          tvCaptureTime, tvCaptureTimeDesc);
    }
    // Gives a message like "Missing required view with ID: com.callador.cs:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
