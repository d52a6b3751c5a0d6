/*
 * Binds the watermark_size_pop layout: a LinearLayout root holding two BubbleSeekBar controls,
 * sizeProgress and widthProgress, and four TextViews. inflate creates the layout and calls bind.
 * bind resolves the six children by id and throws if one is absent, so a returned instance always
 * has every field set.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.seekbar.BubbleSeekBar;

public final class WatermarkSizePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleSeekBar sizeProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BubbleSeekBar widthProgress;

  @NonNull
  public final TextView widthTxt;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private WatermarkSizePopBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleSeekBar sizeProgress, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull BubbleSeekBar widthProgress,
      @NonNull TextView widthTxt) {
    this.rootView = rootView;
    this.sizeProgress = sizeProgress;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.widthProgress = widthProgress;
    this.widthTxt = widthTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkSizePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkSizePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_size_pop, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkSizePopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Six lookups guard the return. For example, if size_progress and tv_cancel are found but
    // tv_sure is not, id equals R.id.tv_sure when the block is left, and that name goes into the
    // message.
    missingId: {
      id = R.id.size_progress;
      BubbleSeekBar sizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sizeProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.width_progress;
      BubbleSeekBar widthProgress = ViewBindings.findChildViewById(rootView, id);
      if (widthProgress == null) {
        break missingId;
      }

      id = R.id.width_txt;
      TextView widthTxt = ViewBindings.findChildViewById(rootView, id);
      if (widthTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root class throws ClassCastException.
      return new WatermarkSizePopBinding((LinearLayout) rootView, sizeProgress, tvCancel, tvSure,
          tvTitle, widthProgress, widthTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, instead of
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
