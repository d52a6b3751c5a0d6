/*
 * Holds typed references to the views of the bottom_switch_project layout: toolbar and bottom
 * ConstraintLayouts, a ClearEditText key field, a RecyclerView, and close and right-hand labels,
 * all under a LinearLayout root. The two inflate methods build the view tree and pass its root to
 * bind, which can also wrap a root inflated elsewhere. bind requires all six children, looking
 * them up in a fixed order, and builds the binding only when each is found.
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

public final class BottomSwitchProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root given to bind cast to LinearLayout, so another root type
   * makes bind throw a ClassCastException.
   */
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

  private BottomSwitchProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clToolbar,
      @NonNull ClearEditText etKey, @NonNull RecyclerView recyclerView, @NonNull TextView tvClose,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clToolbar = clToolbar;
    this.etKey = etKey;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSwitchProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached view and adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSwitchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; parent, when present,
    // still decides the root's layout params.
    View root = inflater.inflate(R.layout.bottom_switch_project, parent, false);
    if (attachToParent) {
      // Attaching happens here only on request; attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSwitchProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.clBottom;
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
      // etKey is typed as ClearEditText, so the view found under this id must be that class for
      // the assignment to succeed.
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

      return new BottomSwitchProjectBinding((LinearLayout) rootView, clBottom, clToolbar, etKey,
          recyclerView, tvClose, tvRight);
    }
    // Example: if clBottom, clToolbar and etKey are found but recyclerView is not, id holds
    // R.id.recyclerView and the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
