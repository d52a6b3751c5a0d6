/*
 * Holds typed references to the views of the bottom_new_tag_list_filter layout: a top bar, an
 * empty-state container, a loading view, a nested scroll view, a FilterTagFlowLayout for tags, and
 * clear and confirm labels, all under a LinearLayout root. Both inflate methods funnel into bind,
 * which can also be called on a root inflated elsewhere. bind looks up the seven children in a
 * fixed order and builds the binding only when all are found, so every public field is non-null
 * once an instance exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.FilterTagFlowLayout;
import com.callador.cs.view.uiwidget.UiTopLoadingView;

public final class BottomNewTagListFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayout, so the layout root
   * must be a LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final UiTopLoadingView loadingView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final FilterTagFlowLayout personTagLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  private BottomNewTagListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llEmpty,
      @NonNull UiTopLoadingView loadingView, @NonNull NestedScrollView nsv,
      @NonNull FilterTagFlowLayout personTagLayout, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llEmpty = llEmpty;
    this.loadingView = loadingView;
    this.nsv = nsv;
    this.personTagLayout = personTagLayout;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNewTagListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are ignored and
    // the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNewTagListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the returned view is the layout root
    // and not the parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bottom_new_tag_list_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on addView with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNewTagListFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // Lookups stop at the first absent id, so later children are not checked once one is missing.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loadingView;
      UiTopLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.personTagLayout;
      FilterTagFlowLayout personTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (personTagLayout == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new BottomNewTagListFilterBinding((LinearLayout) rootView, clTop, llEmpty, loadingView,
          nsv, personTagLayout, tvClear, tvConfirm);
    }
    // getResourceName turns the stored int id into a readable name; for a missing nsv the message
    // ends in id/nsv, which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
