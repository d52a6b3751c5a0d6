/*
 * Binds the dialog_update layout, exposing a divider, an ImageView, two MaterialButton fields, an
 * AppCompatTextView and a TextView. The inflate overloads create the tree and pass it to bind,
 * which resolves six child ids in order and only then calls the private constructor. If an id is
 * missing, bind throws a NullPointerException naming it, so a returned binding never holds a null
 * view.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerA;

  @NonNull
  public final ImageView ivTop;

  /**
   * tvCancel and tvOk are typed as MaterialButton, so the views with those ids must be
   * MaterialButtons; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final MaterialButton tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerA,
      @NonNull ImageView ivTop, @NonNull MaterialButton tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull MaterialButton tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerA = dividerA;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout's root; attachment, when requested,
    // is a separate addView call.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still names the lookup that
    // failed, and the code after the block reports that id.
    missingId: {
      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MaterialButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views are found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new DialogUpdateBinding((ConstraintLayout) rootView, dividerA, ivTop, tvCancel,
          tvContent, tvOk, tvTitle);
    }
    // getResourceName yields the full resource name; for example, a missing tv_ok is reported with
    // a name ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
