/*
 * Gives typed access to the views of the pop_switch_circulation_group layout: seven required child
 * views below a LinearLayout root, held in public final fields. Both inflate overloads end in
 * bind. bind looks each id up once, in a fixed order, and then either builds the instance through
 * the private constructor or throws, naming the first view it could not find. Callers read the
 * fields afterwards instead of searching the view tree again.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.utils.ClearEditText;

public final class PopSwitchCirculationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ClearEditText etKey;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null before calling it.
   */
  private PopSwitchCirculationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clToolbar,
      @NonNull ClearEditText etKey, @NonNull RecyclerView recyclerView, @NonNull TextView tvClose,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clToolbar = clToolbar;
    this.etKey = etKey;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSwitchCirculationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSwitchCirculationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets inflation build layout params, but attaching is always done by the
    // explicit addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_switch_circulation_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSwitchCirculationGroupBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup failed, which is how the error message
    // can name the missing view.
    int id;
    // Every break leaves this labeled block early, skips the return and falls through to the throw
    // after the block.
    missingId: {
      id = R.id.clBottom;
      // The lookup searches the root's descendants. A null result means no view has this id; a
      // view with the id but of another class fails the implicit cast with ClassCastException
      // instead.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etKey;
      ClearEditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopSwitchCirculationGroupBinding((LinearLayout) rootView, clBottom, clToolbar,
          etKey, recyclerView, tvClose, tvRight, tvTitle);
    }
    // Example: if etKey is absent, clBottom and clToolbar are found, id stays R.id.etKey, and the
    // message ends with a name of the form package:id/etKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
