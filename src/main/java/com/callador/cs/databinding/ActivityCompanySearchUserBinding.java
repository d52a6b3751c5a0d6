/*
 * Binds the company user search layout, whose root is a ConstraintLayout, to typed fields for its
 * toolbar, key input, user list and right-side text. Both inflate overloads route through bind.
 * bind looks up four required children in order and throws a NullPointerException naming the first
 * id that is missing.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.utils.ClearEditText;

public final class ActivityCompanySearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ClearEditText etKey;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final TextView tvRight;

  /**
   * Private so that only bind, after every lookup succeeded, can build an instance; none of the
   * fields can be null afterwards.
   */
  private ActivityCompanySearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ClearEditText etKey,
      @NonNull RecyclerView recyclerUser, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etKey = etKey;
    this.recyclerUser = recyclerUser;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced false during inflation so the inflater returns the layout's own root
    // rather than the parent, which is what bind expects; addView then attaches it if asked, and a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_company_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so a break leaves id pointing at the view that
    // failed; with recyclerUser absent, the message names R.id.recyclerUser even though clToolbar
    // and etKey were found.
    missingId: {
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

      id = R.id.recyclerUser;
      RecyclerView recyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUser == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCompanySearchUserBinding((ConstraintLayout) rootView, clToolbar, etKey,
          recyclerUser, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
