/*
 * Binds a list_item_filter_tag_level2 layout with the same seven children as the level-one
 * binding. It also exposes the root a second time as a public field named rootView. inflate
 * creates the views and passes them to bind, which looks up each child by id and builds the
 * binding only when all are present. The first missing child ends the search, and its resource
 * name goes into the exception. Both root fields come from the same cast, so they refer to one
 * ConstraintLayout.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.FilterTagFlowLayout;

public final class ListItemFilterTagLevel2Binding implements ViewBinding {
  /**
   * The private root that getRoot returns; the trailing underscore keeps it apart from the public
   * rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the same view as rootView_, so callers can reach the root either through this field
   * or through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilterTagFlowLayout tagFlow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final View vBottom;

  /**
   * The first and fifth parameters receive the same object in bind.
   */
  private ListItemFilterTagLevel2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout clTitle, @NonNull ImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull FilterTagFlowLayout tagFlow,
      @NonNull TextView tv, @NonNull TextView tvExpand, @NonNull View vBottom) {
    this.rootView_ = rootView_;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tagFlow = tagFlow;
    this.tv = tv;
    this.tvExpand = tvExpand;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListItemFilterTagLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterTagLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.list_item_filter_tag_level2, parent, false);
    // The view is attached by hand after inflation; a true flag with a null parent fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterTagLevel2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The order matters for the error: for example, if both tv and vBottom are missing, tv is
    // reported.
    missingId: {
      id = R.id.clTitle;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tagFlow is searched for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tagFlow;
      FilterTagFlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Both the cast root and rootLayout are passed in, and they are the same view, filling
      // rootView_ and rootView.
      return new ListItemFilterTagLevel2Binding((ConstraintLayout) rootView, clTitle, ivArrow,
          recyclerView, rootLayout, tagFlow, tv, tvExpand, vBottom);
    }
    // Gives a resource name such as "com.callador.cs:id/tagFlow" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
