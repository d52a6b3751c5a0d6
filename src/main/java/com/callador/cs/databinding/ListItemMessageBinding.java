/*
 * Binds a list_item_message layout. It holds the ConstraintLayout root plus nine children: an
 * image, an inner ConstraintLayout, a dot view, three text views and three plain views. The
 * inflate overloads create the views and pass them to bind. bind finds each child in a fixed order
 * and builds the binding only when all nine exist. Otherwise it throws a NullPointerException
 * naming the first child it could not find. All fields are final, and the eight-child check in
 * bind is what makes the non-null fields safe to read without checks.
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

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  /**
   * An inner ConstraintLayout found by id, so it is a different view from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vLine;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ListItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
      @NonNull ConstraintLayout llMain, @NonNull View redDot, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View vBottom,
      @NonNull View vLeft, @NonNull View vLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.llMain = llMain;
    this.redDot = redDot;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
    this.vLeft = vLeft;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the new item is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself; with true it would return the
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    // The view is added by hand; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // With nine lookups in sequence, a layout missing both tvName and vLine reports only tvName.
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

      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children are found; another root type throws
      // ClassCastException.
      return new ListItemMessageBinding((ConstraintLayout) rootView, iv, llMain, redDot, tvContent,
          tvName, tvTime, vBottom, vLeft, vLine);
    }
    // Gives for example "com.callador.cs:id/redDot" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
