/*
 * Holds the root and the single SingleHintEditText of the create_circulation_txt_item layout, so
 * callers reach the edit text through the etTxt field after one lookup. Both inflate overloads end
 * in bind, which can also wrap a view tree that was inflated elsewhere.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.SingleHintEditText;

// Auto-generated binding for create_circulation_txt_item.xml
public final class CreateCirculationTxtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleHintEditText etTxt;

  private CreateCirculationTxtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleHintEditText etTxt) {
    this.rootView = rootView;
    this.etTxt = etTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCirculationTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCirculationTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below, so the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.create_circulation_txt_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCirculationTxtItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_txt;
      SingleHintEditText etTxt = ViewBindings.findChildViewById(rootView, id);
      if (etTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new CreateCirculationTxtItemBinding((ConstraintLayout) rootView, etTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
