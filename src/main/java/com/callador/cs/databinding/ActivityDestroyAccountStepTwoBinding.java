/*
 * Binds the second account-destroy step screen to its cancel and ok buttons and its toolbar under
 * a LinearLayoutCompat root. bind finds the three required children in order and throws a
 * NullPointerException with the missing id's resource name. Once all are found, the private
 * constructor stores them as final fields, with the root available through getRoot.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;

public final class ActivityDestroyAccountStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Two fields share the MaterialButton type and are told apart only by their ids, btn_cancel and
   * btn_ok, in bind.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialToolbar mdToolbar;

  private ActivityDestroyAccountStepTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull MaterialToolbar mdToolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.mdToolbar = mdToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the inflated layout,
    // not the parent, when handed to bind.
    View root = inflater.inflate(R.layout.activity_destroy_account_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // If btn_ok is missing, btn_cancel was already found, id holds R.id.btn_ok, and the break
    // jumps to the message built below.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.md_toolbar;
      MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mdToolbar == null) {
        break missingId;
      }

      return new ActivityDestroyAccountStepTwoBinding((LinearLayoutCompat) rootView, btnCancel,
          btnOk, mdToolbar);
    }
    // getResources on the root view supplies the resource table that maps the id back to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
