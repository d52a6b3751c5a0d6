/*
 * Wraps the company_head_item layout, whose ConstraintLayout root contains a single required
 * UISingleIconTextView exposed as uitv. The inflate methods create the view tree and pass its root
 * to bind, which looks up that one child and throws if it is absent.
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
import com.callador.cs.view.uiwidget.UISingleIconTextView;

public final class CompanyHeadItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UISingleIconTextView uitv;

  private CompanyHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UISingleIconTextView uitv) {
    this.rootView = rootView;
    this.uitv = uitv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the detached view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; parent only supplies its
    // layout params, and attaching follows below if requested.
    View root = inflater.inflate(R.layout.company_head_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHeadItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.uitv;
      UISingleIconTextView uitv = ViewBindings.findChildViewById(rootView, id);
      if (uitv == null) {
        break missingId;
      }

      return new CompanyHeadItemBinding((ConstraintLayout) rootView, uitv);
    }
    // The only id checked is R.id.uitv, so any failure here names id/uitv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
