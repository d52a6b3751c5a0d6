package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references to the views of layout base_md_bar. Every field is non-null once an
 * instance exists, because bind refuses to build one unless all its views are found.
 */
public final class BaseMdBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialToolbar mdToolbar;

  private BaseMdBarBinding(@NonNull AppBarLayout rootView, @NonNull MaterialToolbar mdToolbar) {
    this.rootView = rootView;
    this.mdToolbar = mdToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMdBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMdBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_md_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMdBarBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, and only that one is reported.
    int id;
    missingId: {
      id = R.id.md_toolbar;
      MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mdToolbar == null) {
        break missingId;
      }

      return new BaseMdBarBinding((AppBarLayout) rootView, mdToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
