/*
 * Gives typed access to the arrow icon, title and content texts, and two divider views of the
 * ui_single_line_text_arrow layout. inflate places the layout's views directly into the supplied
 * parent and then binds against that parent, which becomes the root. bind resolves each id in a
 * fixed order and throws, naming the first one it cannot find.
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

public final class UiSingleLineTextArrowBinding implements ViewBinding {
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

  private UiSingleLineTextArrowBinding(@NonNull View rootView, @NonNull ImageView ivRight,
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
  public static UiSingleLineTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time, so this check turns a null parent into
    // an immediate exception with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, and bind is then run on parent. getRoot therefore
    // returns the container passed in.
    inflater.inflate(R.layout.ui_single_line_text_arrow, parent);
    return UiSingleLineTextArrowBinding.bind(parent);
  }

  @NonNull
  public static UiSingleLineTextArrowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the view that was absent. For example, if
    // tvContent and vLineBottom are both absent, only R.id.tvContent is reported.
    missingId: {
      id = R.id.ivRight;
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

      return new UiSingleLineTextArrowBinding(rootView, ivRight, tvContent, tvTitle, vLineBottom,
          vLineLeft);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
