/*
 * Binds the watermark_alpha_pop layout: a LinearLayout root with a BubbleSeekBar, a Guideline and
 * four TextViews. The inflate overloads create the view tree, attach it to parent only when asked
 * and always finish in bind. bind looks up the six children in a fixed order, stops at the first
 * absent one and throws with its resource name. Otherwise it builds the binding through the
 * private constructor, so no field is null.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.seekbar.BubbleSeekBar;

/**
 * A view binding for {@code watermark_alpha_pop.xml}.
 */
public final class WatermarkAlphaPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's lookup under alpha_progress must return this seek bar class, or the assignment fails
   * with ClassCastException.
   */
  @NonNull
  public final BubbleSeekBar alphaProgress;

  /**
   * A Guideline is a view, so bind finds it under glMid like any other child.
   */
  @NonNull
  public final Guideline glMid;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private WatermarkAlphaPopBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleSeekBar alphaProgress, @NonNull Guideline glMid, @NonNull TextView tvCancel,
      @NonNull TextView tvProgress, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alphaProgress = alphaProgress;
    this.glMid = glMid;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkAlphaPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkAlphaPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching waits on attachToParent, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.watermark_alpha_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkAlphaPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is alpha_progress, glMid, tv_cancel, tvProgress, tv_sure, tv_title. With both
      // glMid and tv_sure gone, only glMid is reported.
      id = R.id.alpha_progress;
      BubbleSeekBar alphaProgress = ViewBindings.findChildViewById(rootView, id);
      if (alphaProgress == null) {
        break missingId;
      }

      id = R.id.glMid;
      Guideline glMid = ViewBindings.findChildViewById(rootView, id);
      if (glMid == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WatermarkAlphaPopBinding((LinearLayout) rootView, alphaProgress, glMid, tvCancel,
          tvProgress, tvSure, tvTitle);
    }
    // getResourceName turns the stored int ID into package:type/entry text, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
