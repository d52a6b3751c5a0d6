/*
 * Binds a list_item_filter_tag_level1 layout. It keeps its ConstraintLayout root and seven
 * children: a title row, an arrow image, a RecyclerView, a FilterTagFlowLayout, two text views and
 * a bottom view. inflate creates the views and hands the root to bind. bind checks each child in
 * turn and creates the binding only when all seven exist; otherwise it reports the first missing
 * id by resource name. The fields are final and public apart from the root, so callers read the
 * children directly and reach the root through getRoot.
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

public final class ListItemFilterTagLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with this id in the layout must be a LinearLayout or
   * one of its subclasses.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FilterTagFlowLayout tagFlow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final View vBottom;

  /**
   * Private; bind calls it only after all seven lookups succeed.
   */
  private ListItemFilterTagLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull ImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull FilterTagFlowLayout tagFlow, @NonNull TextView tv, @NonNull TextView tvExpand,
      @NonNull View vBottom) {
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
  public static ListItemFilterTagLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterTagLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.list_item_filter_tag_level1, parent, false);
    // The flag is honoured by adding the view by hand. A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterTagLevel1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The lookups run clTitle, ivArrow, recyclerView, tagFlow, tv, tvExpand, vBottom; a missing
    // clTitle is reported even if later children are also absent.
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

      // The root cast happens only after every child is found; a root of another type gives
      // ClassCastException.
      return new ListItemFilterTagLevel1Binding((ConstraintLayout) rootView, clTitle, ivArrow,
          recyclerView, tagFlow, tv, tvExpand, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the id left by the failed lookup, so the message names exactly that child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
