/*
 * Gives typed access to the close icon of the ui_no_network_tip layout. inflate places the
 * layout's views into the supplied parent and binds against that parent. bind can also wrap any
 * existing view tree that contains the iv_close id, and it throws, naming that id, when the view
 * is absent.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class UiNoNetworkTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  private UiNoNetworkTipBinding(@NonNull View rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNoNetworkTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the views to parent, so the lookup below runs on parent and the binding's
    // root is the caller's own container.
    inflater.inflate(R.layout.ui_no_network_tip, parent);
    return UiNoNetworkTipBinding.bind(parent);
  }

  @NonNull
  public static UiNoNetworkTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new UiNoNetworkTipBinding(rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
