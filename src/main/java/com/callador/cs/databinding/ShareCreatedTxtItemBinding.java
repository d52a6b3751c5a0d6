/*
 * Typed holder for share_created_txt_item, a ConstraintLayout root with a FrameLayout fl_select,
 * an ImageView iv_select_status and a TextView tv_txt. Every construction route ends in bind. bind
 * checks the three IDs in that order and either returns a fully populated holder or throws a
 * NullPointerException naming the first absent view.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ShareCreatedTxtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvTxt;

  private ShareCreatedTxtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelect, @NonNull ImageView ivSelectStatus, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivSelectStatus = ivSelectStatus;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCreatedTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container layout params and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCreatedTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation; attaching happens below so that
    // bind receives this layout's own root. An attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.share_created_txt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCreatedTxtItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves id on the first failed lookup. For a layout lacking fl_select, the message
    // names fl_select and the other two IDs are not searched.
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ShareCreatedTxtItemBinding((ConstraintLayout) rootView, flSelect, ivSelectStatus,
          tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
