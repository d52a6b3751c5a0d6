/*
 * Holds the views of the item_circulation_list_skeleton layout: the ConstraintLayout root, exposed
 * both as the root and as item, plus two plain Views, vLine and view1. inflate builds the tree and
 * passes it to bind. bind resolves the two children and throws with the first missing id's
 * resource name if either is absent.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ItemCirculationListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view1;

  private ItemCirculationListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull View vLine, @NonNull View view1) {
    this.rootView = rootView;
    this.item = item;
    this.vLine = vLine;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirculationListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirculationListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the item root for bind; if attachToParent is true, the
    // parent must be non-null because it receives the root through addView.
    View root = inflater.inflate(R.layout.item_circulation_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirculationListSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // item is the root itself, so item and getRoot() return the same object. The cast runs
      // before any lookup, so a root that is not a ConstraintLayout fails before either id is
      // checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // vLine is looked up before view1, so if both are absent the message names vLine.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // item and rootView are passed separately but refer to the same view.
      return new ItemCirculationListSkeletonBinding((ConstraintLayout) rootView, item, vLine,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
