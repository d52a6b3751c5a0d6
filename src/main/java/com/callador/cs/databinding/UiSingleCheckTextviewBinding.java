/*
 * Wraps the ui_single_check_textview layout, whose root must be a ConstraintLayout, and exposes
 * its check icon, title, container and two divider views as typed fields. Each inflate overload
 * creates a fresh root, adds it to a parent only on request, and passes it to bind. bind can also
 * be called directly on a tree that is already inflated. Lookups run in a fixed order, and the
 * first absent id ends binding with an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class UiSingleCheckTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineLeft;

  private UiSingleCheckTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout mainLayout, @NonNull TextView tvTitle,
      @NonNull View vLineBottom, @NonNull View vLineLeft) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.mainLayout = mainLayout;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vLineLeft = vLineLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSingleCheckTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params and the view
    // is not attached anywhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSingleCheckTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching the root. That way the returned view is the inflated root and not the parent.
    // Attachment happens in addView below, and only when asked; attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.ui_single_check_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSingleCheckTextviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineLeft;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. Calling bind on a tree whose root is
      // not a ConstraintLayout throws ClassCastException here.
      return new UiSingleCheckTextviewBinding((ConstraintLayout) rootView, ivCheck, mainLayout,
          tvTitle, vLineBottom, vLineLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
