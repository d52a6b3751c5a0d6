/*
 * Holds typed references to one inflated list_item_circulation layout: its LinearLayout root and
 * eleven child views, so callers reach each child through a field instead of looking it up again.
 * An instance comes from one of the inflate overloads, which inflate the layout and then call
 * bind, or from calling bind directly on a view that already exists. bind looks up each child by
 * id in a fixed order and builds the object only when all of them are found. The first child that
 * is missing stops the search, and the exception names it. Every field is final, so a binding
 * points at the same views for its whole life.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.roundimage.CircleImageView;

public final class ListItemCirculationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only path to an instance, and each instance has all eleven children
   * present.
   */
  private ListItemCirculationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull CircleImageView ivUser, @NonNull LinearLayout llMid, @NonNull LinearLayout llTop,
      @NonNull View redDot, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUser, @NonNull View vBottom,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivUser = ivUser;
    this.llMid = llMid;
    this.llTop = llTop;
    this.redDot = redDot;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.vBottom = vBottom;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCirculationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCirculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, LayoutInflater
    // returns the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.list_item_circulation, parent, false);
    // Inflating against the parent still applies its layout params; the view is added by hand
    // afterwards. Passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order written below, so if both ivUser and tvTime are missing, only
   * ivUser is reported.
   */
  @NonNull
  public static ListItemCirculationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout throws
      // ClassCastException, not the NullPointerException below.
      return new ListItemCirculationBinding((LinearLayout) rootView, ivType, ivUser, llMid, llTop,
          redDot, tvContent, tvTime, tvTitle, tvUser, vBottom, vLine);
    }
    // Gives a name such as "com.callador.cs:id/tvTime" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id still holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
