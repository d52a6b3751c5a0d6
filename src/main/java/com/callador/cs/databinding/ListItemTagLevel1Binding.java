/*
 * Binds list_item_tag_level1, a ConstraintLayout root with seven required children: a title row,
 * an arrow image, a RecyclerView, a TagFlowLayout, two TextViews and a bottom view. inflate
 * creates the view, and bind resolves the children in the fixed order clTitle, ivArrow,
 * recyclerView, tagFlow, tv, tvExpand, vBottom. It stops at the first absent child with an
 * exception that names it. The root is cast and the immutable binding built only when all seven
 * exist, so a half-filled binding is never returned.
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

public final class ListItemTagLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTitle is typed LinearLayout, so the layout must declare this ID on a LinearLayout or a
   * subclass of it, or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvExpand;

  /**
   * vBottom is held as a plain View, giving callers only the View API.
   */
  @NonNull
  public final View vBottom;

  private ListItemTagLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recyclerView, @NonNull TagFlowLayout tagFlow, @NonNull TextView tv,
      @NonNull TextView tvExpand, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tagFlow = tagFlow;
    this.tv = tv;
    this.tvExpand = tvExpand;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTagLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself; when attachToParent
    // is true, the root is added to parent just after.
    View root = inflater.inflate(R.layout.list_item_tag_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagLevel1Binding bind(@NonNull View rootView) {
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

      // The root cast happens here, after every lookup, so a missing child is reported before a
      // root of the wrong type would surface as ClassCastException.
      return new ListItemTagLevel1Binding((ConstraintLayout) rootView, clTitle, ivArrow,
          recyclerView, tagFlow, tv, tvExpand, vBottom);
    }
    // For example, if tagFlow is absent, id still equals R.id.tagFlow and the message reports that
    // resource name, even though tv, tvExpand and vBottom were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
