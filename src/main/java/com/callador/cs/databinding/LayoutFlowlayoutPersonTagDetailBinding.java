/*
 * Binds a person-tag layout made of one TextView, which serves both as the root and as the tvTag
 * field. inflate creates the view, optionally adds it to a parent, and passes it to bind. bind
 * checks it for null and casts it; there are no child views to look up.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callador.cs.R;

public final class LayoutFlowlayoutPersonTagDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private LayoutFlowlayoutPersonTagDetailBinding(@NonNull TextView rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowlayoutPersonTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the TextView detached; layout params from its XML are not resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowlayoutPersonTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by addView only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_flowlayout_person_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowlayoutPersonTagDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The explicit check makes a null argument fail with a named message rather than inside the
      // constructor.
      throw new NullPointerException("rootView");
    }
    // The same object is cast for tvTag and again for the root; a non-TextView root throws
    // ClassCastException here.
    TextView tvTag = (TextView) rootView;

    return new LayoutFlowlayoutPersonTagDetailBinding((TextView) rootView, tvTag);
  }
}
