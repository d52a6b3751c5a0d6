/*
 * Wraps the inflated dialog_form_setting layout and holds a direct reference to each of its
 * fourteen required child views, so callers read fields instead of searching the view tree. Both
 * inflate overloads end in bind. bind resolves every child by ID in a fixed order and builds an
 * instance only when all of them are found; otherwise it throws an exception that names the first
 * absent ID. The fields are final, and the root is reached through getRoot.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.callador.cs.R;
import com.callador.cs.utils.ClearEditText;
import com.callador.cs.view.uiwidget.UiNoNetworkTipView;

public final class DialogFormSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, a type that bind enforces by
   * casting the view it receives.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View dividerA;

  @NonNull public final View dividerB;

  @NonNull public final View dividerC;

  @NonNull public final ClearEditText etSearch;

  @NonNull public final LinearLayout llEmpty;

  @NonNull public final LinearLayout llTops;

  @NonNull public final MaterialToolbar mdToolbar;

  @NonNull public final UiNoNetworkTipView noNetTipView;

  @NonNull public final NestedScrollView nsv;

  @NonNull public final RecyclerView rvFormSetting;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvNoForm;

  @NonNull public final TextView tvOk;

  @NonNull public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private DialogFormSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerA,
      @NonNull View dividerB, @NonNull View dividerC, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTops,
      @NonNull MaterialToolbar mdToolbar, @NonNull UiNoNetworkTipView noNetTipView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvFormSetting, @NonNull TextView tvDesc,
      @NonNull TextView tvNoForm, @NonNull TextView tvOk, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llTops = llTops;
    this.mdToolbar = mdToolbar;
    this.noNetTipView = noNetTipView;
    this.nsv = nsv;
    this.rvFormSetting = rvFormSetting;
    this.tvDesc = tvDesc;
    this.tvNoForm = tvNoForm;
    this.tvOk = tvOk;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_form_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the ID that was missing.
    int id;
    // Lookups run in this order and stop at the first miss: if divider_a is found but divider_b is
    // not, the later IDs are never searched and the error names divider_b.
    missingId: {
      id = R.id.divider_a;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup.
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.divider_b;
      View dividerB = ViewBindings.findChildViewById(rootView, id);
      if (dividerB == null) {
        break missingId;
      }

      id = R.id.divider_c;
      View dividerC = ViewBindings.findChildViewById(rootView, id);
      if (dividerC == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTops;
      LinearLayout llTops = ViewBindings.findChildViewById(rootView, id);
      if (llTops == null) {
        break missingId;
      }

      id = R.id.md_toolbar;
      MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mdToolbar == null) {
        break missingId;
      }

      id = R.id.noNetTipView;
      UiNoNetworkTipView noNetTipView = ViewBindings.findChildViewById(rootView, id);
      if (noNetTipView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_form_setting;
      RecyclerView rvFormSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvFormSetting == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_form;
      TextView tvNoForm = ViewBindings.findChildViewById(rootView, id);
      if (tvNoForm == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // every child was found.
      return new DialogFormSettingBinding((ConstraintLayout) rootView, dividerA, dividerB, dividerC,
          etSearch, llEmpty, llTops, mdToolbar, noNetTipView, nsv, rvFormSetting, tvDesc, tvNoForm,
          tvOk, tvSearch);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
