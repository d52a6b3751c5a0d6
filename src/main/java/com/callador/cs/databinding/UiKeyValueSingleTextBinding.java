/*
 * Holds typed references to the five views of the ui_key_value_single_text layout, so callers do
 * not have to look them up by id. inflate adds the layout's views directly into the given parent
 * and then hands that parent to bind, so the parent becomes the binding's root. bind resolves each
 * required id in a fixed order. It either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class UiKeyValueSingleTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  private UiKeyValueSingleTextBinding(@NonNull View rootView, @NonNull LinearLayout bottomLine,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLineLeft,
      @NonNull View vLineRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiKeyValueSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but nothing enforces that at run time. A null parent is
    // therefore rejected here with an explicit exception instead of failing somewhere inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // parent. As a result, getRoot returns the same container the caller passed in.
    inflater.inflate(R.layout.ui_key_value_single_text, parent);
    return UiKeyValueSingleTextBinding.bind(parent);
  }

  @NonNull
  public static UiKeyValueSingleTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the error path, and id still holds the failing id. For
    // example, if tvContent and vLineLeft are both absent, the break after tvContent leaves id at
    // R.id.tvContent, so only that one is reported.
    missingId: {
      id = R.id.bottomLine;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineLeft;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.vLineRight;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      return new UiKeyValueSingleTextBinding(rootView, bottomLine, tvContent, tvTitle, vLineLeft,
          vLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
