/*
 * Binds a list_item_has_read_user layout: a ConstraintLayout root holding an image, an inner
 * ConstraintLayout, name and time text views, and two plain views. inflate creates the views and
 * calls bind. bind finds the six children in a fixed order and constructs the binding only when
 * every one exists. A missing child raises a NullPointerException naming that child's id. Callers
 * read the children through the final public fields.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.roundimage.RoundImageView;

public final class ListItemHasReadUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  /**
   * A second ConstraintLayout inside the root; it is looked up by id, so it is a different view
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  /**
   * Only bind calls this, and only with all six children present.
   */
  private ListItemHasReadUserBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
      @NonNull ConstraintLayout llMain, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View vBottom, @NonNull View vLeft) {
    this.rootView = rootView;
    this.iv = iv;
    this.llMain = llMain;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHasReadUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHasReadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.list_item_has_read_user, parent, false);
    // The parent is used by hand here; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHasReadUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The order iv, llMain, tvName, tvTime, vBottom, vLeft decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; another root type gives
      // ClassCastException.
      return new ListItemHasReadUserBinding((ConstraintLayout) rootView, iv, llMain, tvName, tvTime,
          vBottom, vLeft);
    }
    // Yields for example "com.callador.cs:id/vLeft" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
