/*
 * Binds the dialog_create_voice layout, a ConstraintLayout root with eight required children: a
 * plain View, two Lottie animation views, three TextViews and two MaterialButtons. inflate builds
 * the tree and hands the root to bind, which resolves each child by id in a fixed order. A binding
 * is returned only when all eight are present; otherwise bind throws naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;

public final class DialogCreateVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerA;

  /**
   * The Lottie views are only referenced here. This class never starts or stops their animations.
   */
  @NonNull
  public final LottieAnimationView ivVoiceLeft;

  @NonNull
  public final LottieAnimationView ivVoiceRight;

  @NonNull
  public final TextView tvA;

  /**
   * Typed as MaterialButton even though it is named like the TextView fields. MaterialButton
   * extends TextView through Button, so TextView methods work on it too.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MaterialButton tvOk;

  @NonNull
  public final TextView tvTimeRest;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private DialogCreateVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerA,
      @NonNull LottieAnimationView ivVoiceLeft, @NonNull LottieAnimationView ivVoiceRight,
      @NonNull TextView tvA, @NonNull MaterialButton tvCancel, @NonNull TextView tvDesc,
      @NonNull MaterialButton tvOk, @NonNull TextView tvTimeRest) {
    this.rootView = rootView;
    this.dividerA = dividerA;
    this.ivVoiceLeft = ivVoiceLeft;
    this.ivVoiceRight = ivVoiceRight;
    this.tvA = tvA;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTimeRest = tvTimeRest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.dialog_create_voice, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateVoiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // findChildViewById returns a generic type, so each declared type must match the real view
    // class. If tv_ok were not a MaterialButton, the assignment would throw ClassCastException
    // instead of the missing-view exception below.
    missingId: {
      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.iv_voice_left;
      LottieAnimationView ivVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLeft == null) {
        break missingId;
      }

      id = R.id.iv_voice_right;
      LottieAnimationView ivVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRight == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MaterialButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time_rest;
      TextView tvTimeRest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRest == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new DialogCreateVoiceBinding((ConstraintLayout) rootView, dividerA, ivVoiceLeft,
          ivVoiceRight, tvA, tvCancel, tvDesc, tvOk, tvTimeRest);
    }
    // id still holds the first lookup that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
