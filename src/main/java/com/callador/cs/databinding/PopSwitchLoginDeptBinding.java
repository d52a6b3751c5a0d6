/*
 * Gives typed access to the views of the pop_switch_login_dept layout: a LinearLayout root with
 * seven required child views, exposed as public final fields. Both inflate overloads hand the
 * inflated root to bind. bind resolves the ids one after another and either returns a finished
 * binding or throws, naming the first id it could not find. Once built, the binding keeps its view
 * references fixed, so they stay valid for as long as that view tree is used.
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

public final class PopSwitchLoginDeptBinding implements ViewBinding {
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
   * Reachable only from bind, after all seven lookups have returned non-null views.
   */
  private PopSwitchLoginDeptBinding(@NonNull LinearLayout rootView,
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
  public static PopSwitchLoginDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSwitchLoginDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent only supplies layout params. addView below does the
    // attaching, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.pop_switch_login_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSwitchLoginDeptBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error path can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.clBottom;
      // A null here means the layout has no descendant with this id. A view with the right id but
      // another type throws ClassCastException at the assignment instead.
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

      // ClassCastException is thrown here if the inflated root is not a LinearLayout.
      return new PopSwitchLoginDeptBinding((LinearLayout) rootView, clBottom, clToolbar, etKey,
          recyclerView, tvClose, tvRight, tvTitle);
    }
    // Example: if tvRight and tvTitle are both missing, tvRight is checked first, so the message
    // names only tvRight, in package:id/tvRight form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
