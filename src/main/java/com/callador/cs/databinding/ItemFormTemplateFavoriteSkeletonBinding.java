/*
 * Binds a skeleton row layout whose root doubles as the item field, together with a line view and
 * two placeholder views. inflate builds the tree and passes it to bind. bind takes the root as
 * item without any lookup, then searches for three children by ID. It throws a
 * NullPointerException naming the first ID not found; otherwise it returns a binding in which item
 * and getRoot() are the same object.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ItemFormTemplateFavoriteSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final View view2;

  private ItemFormTemplateFavoriteSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull View vLine, @NonNull ImageView view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.item = item;
    this.vLine = vLine;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTemplateFavoriteSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the root's XML layout params are dropped because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTemplateFavoriteSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives addView.
    View root = inflater.inflate(R.layout.item_form_template_favorite_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTemplateFavoriteSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as item, so this view needs no search and can never be the missing
      // one. Both the item field and rootView end up referring to this one ConstraintLayout.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.vLine;
      // The search covers only views below the root, which is why the root was taken directly
      // above instead of being looked up.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above; both fail with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemFormTemplateFavoriteSkeletonBinding((ConstraintLayout) rootView, item, vLine,
          view1, view2);
    }
    // Names the first absent view, for example com.callador.cs:id/vLine when vLine is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
