/*
 * Binds the test_view layout: a LinearLayout root holding a RelativeLayout and a WatermarkView.
 * inflate produces the tree and passes its root to bind, which finds both children by id and
 * returns them in final fields together with the root.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.WatermarkView;

public final class TestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  /**
   * The view carrying water_mark must be a WatermarkView; the generic lookup casts at the
   * assignment in bind, so another class fails there with ClassCastException.
   */
  @NonNull
  public final WatermarkView waterMark;

  private TestViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl,
      @NonNull WatermarkView waterMark) {
    this.rootView = rootView;
    this.rl = rl;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added with
    // addView afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rl is looked up first, so when both children are absent the error names rl.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.water_mark;
      WatermarkView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups succeed.
      return new TestViewBinding((LinearLayout) rootView, rl, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing watermark the message ends with com.callador.cs:id/water_mark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
