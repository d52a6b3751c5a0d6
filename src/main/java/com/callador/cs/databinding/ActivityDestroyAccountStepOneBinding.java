/*
 * Binds the first account-destroy step screen, whose root is a LinearLayoutCompat, to a next
 * button, a shaped dot image, a material toolbar and a text view. Inflation is funneled into bind,
 * which requires all four children and throws a NullPointerException naming the first missing id.
 * Only after every lookup succeeds is the private constructor called.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;

public final class ActivityDestroyAccountStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ShapeableImageView ivDot;

  @NonNull
  public final MaterialToolbar mdToolbar;

  @NonNull
  public final TextView tvA;

  /**
   * Only bind calls this, so every field is set from a successful lookup and is never null.
   */
  private ActivityDestroyAccountStepOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnNext, @NonNull ShapeableImageView ivDot,
      @NonNull MaterialToolbar mdToolbar, @NonNull TextView tvA) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivDot = ivDot;
    this.mdToolbar = mdToolbar;
    this.tvA = tvA;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself; attaching happens
    // afterwards via addView when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_destroy_account_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountStepOneBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order btn_next, iv_dot, md_toolbar, tv_a decides which id is reported when
    // several are missing; for example, with iv_dot and tv_a both absent, only iv_dot is named.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ShapeableImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.md_toolbar;
      MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mdToolbar == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityDestroyAccountStepOneBinding((LinearLayoutCompat) rootView, btnNext, ivDot,
          mdToolbar, tvA);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
