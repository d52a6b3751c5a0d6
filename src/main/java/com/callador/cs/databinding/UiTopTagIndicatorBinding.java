/*
 * Gives typed access to the ui_top_tag_indicator layout: a LinearLayout root and three TextViews.
 * The inflate overloads inflate the tree and hand the root to bind. bind resolves the children by
 * ID and is the only caller of the private constructor, so every field holds a view from this
 * tree.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * A view binding for {@code ui_top_tag_indicator.xml}.
 */
public final class UiTopTagIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout rgTop;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProject;

  private UiTopTagIndicatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rgTop,
      @NonNull TextView tvCompany, @NonNull TextView tvPerson, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.rgTop = rgTop;
    this.tvCompany = tvCompany;
    this.tvPerson = tvPerson;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTopTagIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTopTagIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the layout params, and attaching waits on attachToParent. If the
    // flag is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.ui_top_tag_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTopTagIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException first.
      LinearLayout rgTop = (LinearLayout) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      return new UiTopTagIndicatorBinding((LinearLayout) rootView, rgTop, tvCompany, tvPerson,
          tvProject);
    }
    // Example: if tvCompany is found but tvPerson is not, id still holds R.id.tvPerson and the
    // message ends in package:type/entry form with id/tvPerson. tvProject is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
