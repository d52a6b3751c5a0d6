/*
 * Wraps the item_architect_symbol layout, whose ConstraintLayout root contains a single
 * AppCompatTextView for the symbol. Inflating builds the tree and calls bind, which finds that one
 * child by id and stores it next to the root. If the child is absent, bind throws a
 * NullPointerException whose message carries its resource name.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ItemArchitectSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSymbol;

  private ItemArchitectSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSymbol) {
    this.rootView = rootView;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchitectSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchitectSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated item is returned, not the parent; the parent is optional and must be non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_architect_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchitectSymbolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_symbol;
      // The view found under tv_symbol must be an AppCompatTextView; another widget type with that
      // id makes this assignment throw ClassCastException, not the missing-view error.
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails at
      // this point.
      return new ItemArchitectSymbolBinding((ConstraintLayout) rootView, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
