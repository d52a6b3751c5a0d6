/*
 * Binds the detail_used_photo_item layout, whose root ConstraintLayout is exposed twice, as the
 * private root and as clWorkCheck, together with two TextViews. bind casts the root first, then
 * finds tv_name and tv_time, and either returns the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class DetailUsedPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the view returned by getRoot; bind takes it from the root instead of
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout clWorkCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private DetailUsedPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWorkCheck, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clWorkCheck = clWorkCheck;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailUsedPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailUsedPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the following check attaches it to parent only on request.
    View root = inflater.inflate(R.layout.detail_used_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailUsedPhotoItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing ids are checked. No search is made because
    // findChildViewById would never match the root itself.
    ConstraintLayout clWorkCheck = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it names the missing TextView; if both are
    // absent, tv_name is reported.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DetailUsedPhotoItemBinding((ConstraintLayout) rootView, clWorkCheck, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
