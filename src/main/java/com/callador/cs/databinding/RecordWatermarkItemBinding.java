/*
 * Typed holder for record_watermark_item, a ConstraintLayout root with three children: an
 * AlignTextView for the name, a TextView for the value and a tv_maohao TextView. inflate builds
 * the tree detached, optionally adds it to a parent, and passes it to bind. bind checks the three
 * children in order and throws, naming the first one that is absent.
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

import com.callador.cs.R;
import com.callador.cs.view.AlignTextView;

public final class RecordWatermarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignTextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvMaohao;

  private RecordWatermarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignTextView tvItemName, @NonNull TextView tvItemValue,
      @NonNull TextView tvMaohao) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
    this.tvMaohao = tvMaohao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWatermarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWatermarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this item's own root; a given parent only
    // supplies layout params. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.record_watermark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordWatermarkItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If tv_item_name is found but tv_item_value is not, id still holds R.id.tv_item_value at the
    // break, so that is the name reported.
    missingId: {
      id = R.id.tv_item_name;
      AlignTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tv_maohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new RecordWatermarkItemBinding((ConstraintLayout) rootView, tvItemName, tvItemValue,
          tvMaohao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
