/*
 * Wraps the company_user_item layout, whose ConstraintLayout root holds one required
 * UIImageTextView exposed as uitv. The inflate methods build the view and pass its root to bind,
 * which finds that child by id and refuses to build the binding without it.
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
import com.callador.cs.view.uiwidget.UIImageTextView;

public final class CompanyUserItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIImageTextView uitv;

  private CompanyUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIImageTextView uitv) {
    this.rootView = rootView;
    this.uitv = uitv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent, so bind gets
    // the view it expects.
    View root = inflater.inflate(R.layout.company_user_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.uitv;
      UIImageTextView uitv = ViewBindings.findChildViewById(rootView, id);
      if (uitv == null) {
        break missingId;
      }

      return new CompanyUserItemBinding((ConstraintLayout) rootView, uitv);
    }
    // Only R.id.uitv is looked up, so the message always ends in id/uitv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
