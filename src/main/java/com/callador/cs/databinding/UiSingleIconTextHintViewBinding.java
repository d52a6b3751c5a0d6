/*
 * Exposes the ui_single_icon_text_hint_view layout, with its ConstraintLayout root, as typed
 * fields for two icons, a hint and a title text, and two divider views. inflate creates the root,
 * optionally adds it to a parent, and passes it to bind. bind looks up each id in declaration
 * order and throws on the first one it cannot find, so an instance is returned only with all six
 * views present.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class UiSingleIconTextHintViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineLeft;

  private UiSingleIconTextHintViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull View vLineBottom, @NonNull View vLineLeft) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvHint = tvHint;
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
  public static UiSingleIconTextHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root returned by getRoot()
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSingleIconTextHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so root is the layout itself even when
    // parent is given. parent is still used to build the root's layout params. addView below does
    // the attaching when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.ui_single_icon_text_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSingleIconTextHintViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run from ivLeft to vLineLeft. If, for example, tvHint and vLineLeft are both
      // absent, the break after tvHint leaves id at R.id.tvHint, and only that name appears in the
      // message.
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new UiSingleIconTextHintViewBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvHint, tvTitle, vLineBottom, vLineLeft);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
