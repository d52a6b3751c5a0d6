/*
 * Binds the tag setting row layout, rooted at a DraggableFrameLayout, with two image views, two
 * line views and the tag text. Callers inflate it, or pass an existing root to bind, then read the
 * final fields. bind resolves all five children in a fixed order and stops at the first one
 * missing.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.DraggableFrameLayout;

public final class TagSettingItemBinding implements ViewBinding {
  @NonNull
  private final DraggableFrameLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSort;

  /**
   * longLine and shortLine are held as plain Views, so only View methods such as visibility apply
   * to them without a cast.
   */
  @NonNull
  public final View longLine;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView tvTag;

  private TagSettingItemBinding(@NonNull DraggableFrameLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivSort, @NonNull View longLine, @NonNull View shortLine,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSort = ivSort;
    this.longLine = longLine;
    this.shortLine = shortLine;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public DraggableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is used for layout params and is added to only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tag_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ivMore, ivSort, longLine, shortLine, tvTag. If both ivSort and
    // tvTag were absent, the exception would name ivSort, because id keeps the value of the first
    // failed lookup.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.longLine;
      View longLine = ViewBindings.findChildViewById(rootView, id);
      if (longLine == null) {
        break missingId;
      }

      id = R.id.shortLine;
      View shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a DraggableFrameLayout; any other root type fails here with
      // ClassCastException even when all five children were found.
      return new TagSettingItemBinding((DraggableFrameLayout) rootView, ivMore, ivSort, longLine,
          shortLine, tvTag);
    }
    // The message carries the full resource name, e.g. com.callador.cs:id/shortLine when that line
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
