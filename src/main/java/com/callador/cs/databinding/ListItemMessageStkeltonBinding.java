/*
 * Binds the list_item_message_stkelton layout to typed fields, so callers reach its six named
 * children without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds each child by ID, checks that it exists, and only then builds the
 * immutable binding. A missing child stops construction with an exception naming that ID. The root
 * must be a ConstraintLayout, because bind casts it when constructing.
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
import com.callador.cs.view.roundimage.RoundImageView;

public final class ListItemMessageStkeltonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ConstraintLayout llMain;

  /**
   * tvContent, tvName and tvTime are held as plain View, so callers get only the View API on them
   * without a cast.
   */
  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View vLine;

  private ListItemMessageStkeltonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull ConstraintLayout llMain, @NonNull View tvContent,
      @NonNull View tvName, @NonNull View tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageStkeltonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageStkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the inflater build layout params from
    // the parent without adding the view. Attaching is then done by hand below, so bind receives
    // the layout root itself rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.list_item_message_stkelton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageStkeltonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.tvContent;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ListItemMessageStkeltonBinding((ConstraintLayout) rootView, iv, llMain, tvContent,
          tvName, tvTime, vLine);
    }
    // id still holds the last ID tried, so the message names exactly the child whose lookup
    // returned null; for example, if tvName is missing, the resource name of R.id.tvName is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
