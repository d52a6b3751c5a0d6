/*
 * Gives typed access to the five child views of the item_address_select layout: two ImageViews for
 * delete and select, a top line View, and two address TextViews. inflate creates the view tree,
 * optionally attaches it, and delegates to bind. bind looks the children up one by one and builds
 * the holder only when every lookup succeeds. If one lookup fails, bind stops at that child and
 * throws with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ItemAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDesc;

  private ItemAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelect, @NonNull View lineTop,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDesc) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.lineTop = lineTop;
    this.tvAddress = tvAddress;
    this.tvAddressDesc = tvAddressDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate always receives the root itself; when the flag
    // is true the root is added to the parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The check order is iv_delete, iv_select, line_top, tv_address, tv_address_desc; the first
      // absent id in that order is the one reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line_top;
      // lineTop is typed as a plain View, so any widget type carrying this id is accepted.
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // The lookup is generic, so a view with this id that is not a TextView throws
      // ClassCastException at this assignment rather than taking the missing-view path.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_desc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the root must also be a
      // ConstraintLayout or the cast throws.
      return new ItemAddressSelectBinding((ConstraintLayout) rootView, ivDelete, ivSelect, lineTop,
          tvAddress, tvAddressDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
