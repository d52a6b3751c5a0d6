/*
 * Binds the activity_preview_selected_images layout. inflate builds the view tree, bind finds two
 * ComposeViews and a ViewPager2 by id, and the private constructor stores them with the
 * ConstraintLayout root in final fields.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.callador.cs.R;

public final class ActivityPreviewSelectedImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView compBottom;

  @NonNull
  public final ComposeView compTopBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, after confirming that all three children exist.
   */
  private ActivityPreviewSelectedImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView compBottom, @NonNull ComposeView compTopBar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.compBottom = compBottom;
    this.compTopBar = compTopBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewSelectedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewSelectedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_selected_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewSelectedImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor with id left at the missing view. If comp_bottom
    // and comp_top_bar exist but vp does not, the error names vp.
    missingId: {
      id = R.id.comp_bottom;
      ComposeView compBottom = ViewBindings.findChildViewById(rootView, id);
      if (compBottom == null) {
        break missingId;
      }

      id = R.id.comp_top_bar;
      ComposeView compTopBar = ViewBindings.findChildViewById(rootView, id);
      if (compTopBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPreviewSelectedImagesBinding((ConstraintLayout) rootView, compBottom,
          compTopBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
