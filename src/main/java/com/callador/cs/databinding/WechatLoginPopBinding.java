/*
 * Binds the wechat_login_pop layout: a LinearLayout root holding a CheckBox, a nested LinearLayout
 * linWeChatLogin, and two TextViews, tvPrivacy and tvProtocol. inflate creates the layout and
 * calls bind. bind finds the four children and throws naming the first absent one; otherwise it
 * builds the binding through the private constructor.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class WechatLoginPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linWeChatLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Fields are final and set only here, so a binding's views cannot be swapped after bind returns.
   */
  private WechatLoginPopBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout linWeChatLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linWeChatLogin = linWeChatLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatLoginPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatLoginPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // needs. attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.wechat_login_pop, parent, false);
    // Attaching requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatLoginPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // If checkbox exists but lin_weChat_login does not, the second check breaks out with id set to
    // R.id.lin_weChat_login, and the message names that id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.lin_weChat_login;
      LinearLayout linWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (linWeChatLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new WechatLoginPopBinding((LinearLayout) rootView, checkbox, linWeChatLogin,
          tvPrivacy, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
