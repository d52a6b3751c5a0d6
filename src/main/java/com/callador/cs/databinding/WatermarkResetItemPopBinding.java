/*
 * Holds typed references to the views of the watermark_reset_item_pop layout: a LinearLayout root
 * containing a ClearEditText, a UiTopLoadingView, a divider View and four TextViews. Callers get
 * an instance from inflate, which builds the layout and passes its root to bind, or from bind
 * directly on a view tree that already exists. Both paths end in the private constructor, so each
 * field is set once and never reassigned.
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
import com.callador.cs.utils.ClearEditText;
import com.callador.cs.view.uiwidget.UiTopLoadingView;

public final class WatermarkResetItemPopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to LinearLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerA;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final UiTopLoadingView loadingView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private WatermarkResetItemPopBinding(@NonNull LinearLayout rootView, @NonNull View dividerA,
      @NonNull ClearEditText etContent, @NonNull UiTopLoadingView loadingView,
      @NonNull TextView tvCancel, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerA = dividerA;
    this.etContent = etContent;
    this.loadingView = loadingView;
    this.tvCancel = tvCancel;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkResetItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into layout
    // params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkResetItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.watermark_reset_item_pop, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkResetItemPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the id just tried. For
    // example, if divider_a is found but et_content is not, control leaves at the second check and
    // the message names et_content.
    missingId: {
      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      UiTopLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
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

      return new WatermarkResetItemPopBinding((LinearLayout) rootView, dividerA, etContent,
          loadingView, tvCancel, tvReset, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
