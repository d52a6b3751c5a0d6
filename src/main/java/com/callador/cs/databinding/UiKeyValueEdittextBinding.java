/*
 * Binds the key-value edit text layout into an existing parent: inflate adds the layout's views
 * straight into parent and then binds parent itself. The root here is therefore the caller's
 * ViewGroup, not a view from the layout. The binding exposes a title, an edit text, a bottom
 * LinearLayout and two line views, all found under that parent.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class UiKeyValueEdittextBinding implements ViewBinding {
  /**
   * Typed as View and never cast, since the root is whatever container the caller supplied to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  private UiKeyValueEdittextBinding(@NonNull View rootView, @NonNull LinearLayout bottomLine,
      @NonNull EditText etContent, @NonNull TextView tvTitle, @NonNull View vLineLeft,
      @NonNull View vLineRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one inflate form is offered, and it requires a parent because the layout is always
   * attached to it.
   */
  @NonNull
  public static UiKeyValueEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the NonNull annotation, this check turns a null parent into a NullPointerException
    // with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, because a non-null root makes
    // attachToRoot true.
    inflater.inflate(R.layout.ui_key_value_edittext, parent);
    // bind receives parent, not the inflated view, so the lookups search all of parent's children;
    // if parent already held a view with one of these ids, that earlier view may be bound instead.
    return bind(parent);
  }

  @NonNull
  public static UiKeyValueEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottomLine;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      // There is no cast on the root, so any View passes here; only the five child lookups can
      // fail.
      return new UiKeyValueEdittextBinding(rootView, bottomLine, etContent, tvTitle, vLineLeft,
          vLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
