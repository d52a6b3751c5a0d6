/*
 * Binds list_item_tag_level2, a ConstraintLayout root holding seven required children: clTitle,
 * ivArrow, recyclerView, tagFlow, tv, tvExpand and vBottom. inflate creates the view, and bind
 * looks the children up in that order, throwing with the resource name of the first one missing.
 * The root is kept twice, privately as root for getRoot and publicly as rootView, and both hold
 * the same ConstraintLayout. The binding is built only after every lookup succeeds.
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
import com.callador.cs.view.TagFlowLayout;

public final class ListItemTagLevel2Binding implements ViewBinding {
  /**
   * Backs getRoot; rootView below refers to this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposes the top ConstraintLayout under the name rootView; it is the view passed to bind, not a
   * child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final View vBottom;

  private ListItemTagLevel2Binding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout clTitle, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout tagFlow, @NonNull TextView tv, @NonNull TextView tvExpand,
      @NonNull View vBottom) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ListItemTagLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the inflater returns the layout root rather than parent; attachment,
    // when asked for, follows.
    View root = inflater.inflate(R.layout.list_item_tag_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagLevel2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      // This cast sits between the lookups, so a missing clTitle, ivArrow or recyclerView is
      // reported first, while a root that is not a ConstraintLayout fails here before tagFlow is
      // searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tagFlow;
      TagFlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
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

      // The same root reference fills both root and rootView, the second being the earlier cast
      // copy.
      return new ListItemTagLevel2Binding((ConstraintLayout) rootView, clTitle, ivArrow,
          recyclerView, rootView_, tagFlow, tv, tvExpand, vBottom);
    }
    // id holds whichever lookup broke out, for example R.id.tvExpand if that child alone is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
