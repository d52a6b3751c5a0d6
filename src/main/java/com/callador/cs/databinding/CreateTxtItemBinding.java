/*
 * Wraps the create_txt_item layout the same way CreateCirculationTxtItemBinding wraps its own: a
 * ConstraintLayout root and one SingleHintEditText with id et_txt, found once in bind and exposed
 * as etTxt.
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

// Auto-generated binding for create_txt_item.xml
public final class CreateTxtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleHintEditText etTxt;

  private CreateTxtItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CreateTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_txt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTxtItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_txt;
      // The id et_txt is also used by create_circulation_txt_item, but this lookup only searches
      // beneath this rootView, so it finds this layout's own view.
      SingleHintEditText etTxt = ViewBindings.findChildViewById(rootView, id);
      if (etTxt == null) {
        break missingId;
      }

      return new CreateTxtItemBinding((ConstraintLayout) rootView, etTxt);
    }
    // Reached only when et_txt is absent; getResourceName turns the numeric id into a readable
    // package:id/et_txt name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
