/*
 * Holds typed references to the right icon, title and content texts, and two divider views of the
 * ui_single_line_text layout. inflate adds the layout's views into the given parent and binds
 * against that same parent, so the parent is the root. bind checks the ids in a fixed order and
 * throws on the first one it cannot find.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class UiSingleLineTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineLeft;

  private UiSingleLineTextBinding(@NonNull View rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLineBottom,
      @NonNull View vLineLeft) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vLineLeft = vLineLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at run time, so a null parent is rejected
    // here before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the content is attached to parent and bind searches parent, the binding's root is
    // the caller's container.
    inflater.inflate(R.layout.ui_single_line_text, parent);
    return UiSingleLineTextBinding.bind(parent);
  }

  @NonNull
  public static UiSingleLineTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivRight;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException and skips the missing-id path.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      // Only reached when all five views were found. rootView is stored uncast, so any ViewGroup
      // that contains these ids works.
      return new UiSingleLineTextBinding(rootView, ivRight, tvContent, tvTitle, vLineBottom,
          vLineLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
