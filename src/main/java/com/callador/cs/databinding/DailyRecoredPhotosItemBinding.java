/*
 * Wraps the daily_recored_photos_item layout, whose only required child is the rv_pic
 * RecyclerView. inflate builds the layout and delegates to bind, which returns the binding when
 * rv_pic is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class DailyRecoredPhotosItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind. bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPic;

  private DailyRecoredPhotosItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRecoredPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRecoredPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_recored_photos_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRecoredPhotosItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DailyRecoredPhotosItemBinding((ConstraintLayout) rootView, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
