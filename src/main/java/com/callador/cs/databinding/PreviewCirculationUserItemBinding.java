/*
 * Gives typed access to the views of the preview_circulation_user_item layout: a ConstraintLayout
 * root holding a RoundImageView and two TextViews. Both inflate overloads hand the root to bind.
 * bind resolves the three ids in order and either builds the binding or throws, naming the first
 * absent view.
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
import com.callador.cs.view.roundimage.RoundImageView;

public final class PreviewCirculationUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after ivHead, tvName and tvTime have all been found.
   */
  private PreviewCirculationUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCirculationUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCirculationUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent supplies layout params only. addView performs the attach, so true with a null
    // parent cannot succeed.
    View root = inflater.inflate(R.layout.preview_circulation_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCirculationUserItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.ivHead;
      // RoundImageView is this project's own view class; a view with this id of any other class
      // throws ClassCastException at the assignment.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new PreviewCirculationUserItemBinding((ConstraintLayout) rootView, ivHead, tvName,
          tvTime);
    }
    // Example: if tvName and tvTime are both absent, tvName is checked first and is the only one
    // named, as package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
