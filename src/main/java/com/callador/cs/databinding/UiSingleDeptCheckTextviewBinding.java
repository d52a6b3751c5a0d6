/*
 * Binds the ui_single_dept_check_textview layout, which has a ConstraintLayout root, to typed
 * fields for its check image, title, inner linear container, and left and bottom divider views.
 * The inflate overloads produce a new root, attach it to a parent only on request, and delegate to
 * bind. bind performs all lookups and stops at the first id it cannot resolve by throwing an
 * exception that names it.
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

public final class UiSingleDeptCheckTextviewBinding implements ViewBinding {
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

  private UiSingleDeptCheckTextviewBinding(@NonNull ConstraintLayout rootView,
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
  public static UiSingleDeptCheckTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout attributes get no params until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSingleDeptCheckTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the returned view is always the inflated root
    // rather than the parent. The separate addView step then attaches it when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_single_dept_check_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSingleDeptCheckTextviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivCheck;
      // findChildViewById searches only within rootView's children. If a view with this id exists
      // but is not an ImageView, the assignment throws ClassCastException instead of reaching the
      // missing-id path.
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

      // The ConstraintLayout cast is reached only when all five views were found. Any other root
      // type fails here with ClassCastException.
      return new UiSingleDeptCheckTextviewBinding((ConstraintLayout) rootView, ivCheck, mainLayout,
          tvTitle, vLineBottom, vLineLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
