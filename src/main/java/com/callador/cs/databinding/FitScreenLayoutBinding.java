/*
 * Binds fit_screen_layout, a LinearLayout root that holds a plain View and a FrameLayout found by
 * id. bind takes NotchScreenRootView directly from the root rather than searching for it, then
 * looks up the two children. Both inflate overloads route through bind, which throws for the first
 * child id it cannot find.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class FitScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), since bind assigns both from the one root
   * view.
   */
  @NonNull
  public final LinearLayout NotchScreenRootView;

  @NonNull
  public final View lightStatusBar;

  @NonNull
  public final FrameLayout rootContent;

  private FitScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NotchScreenRootView, @NonNull View lightStatusBar,
      @NonNull FrameLayout rootContent) {
    this.rootView = rootView;
    this.NotchScreenRootView = NotchScreenRootView;
    this.lightStatusBar = lightStatusBar;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is returned; the optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fit_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, so this needs no null check, but it throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout NotchScreenRootView = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the child that was not
      // found.
      id = R.id.light_status_bar;
      View lightStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (lightStatusBar == null) {
        break missingId;
      }

      id = R.id.root_content;
      FrameLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // Reached only when both children exist; the root is passed twice, once as rootView and once
      // as NotchScreenRootView.
      return new FitScreenLayoutBinding((LinearLayout) rootView, NotchScreenRootView,
          lightStatusBar, rootContent);
    }
    // Turns the stored id into its resource name for the exception message, such as one ending in
    // id/root_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
