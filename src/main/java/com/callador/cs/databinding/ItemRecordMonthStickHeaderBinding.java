/*
 * Binds a month header layout to its single TextView, with a ConstraintLayout as root. inflate
 * creates the view tree and hands its root to bind. bind finds tv_month under the root and returns
 * the binding, or throws a NullPointerException naming tv_month when that view is absent.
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

public final class ItemRecordMonthStickHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private ItemRecordMonthStickHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordMonthStickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached result must later be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordMonthStickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView below does that, and only when asked to,
    // so a null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_record_month_stick_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordMonthStickHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the error path is reached solely for this ID.
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemRecordMonthStickHeaderBinding((ConstraintLayout) rootView, tvMonth);
    }
    // The message reads like "Missing required view with ID: com.callador.cs:id/tv_month".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
