/*
 * Binds the dialog_select_form layout by turning a root ConstraintLayout into an object whose
 * fourteen public final fields point at its required child views. Both inflate overloads build the
 * view tree and end in bind, and bind is the only caller of the private constructor. bind looks up
 * each id in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it. As a result, any binding that is returned has every field set, and each call to
 * inflate or bind produces a new, independent object.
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

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;
import com.callador.cs.utils.ClearEditText;
import com.callador.cs.view.uiwidget.UiNoNetworkTipView;

public final class DialogSelectFormBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which hands back the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFormSetting;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final UiNoNetworkTipView noNetTipView;

  @NonNull
  public final NestedScrollView nvList;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNoForm;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check
   * there.
   */
  private DialogSelectFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFormSetting, @NonNull View dividerA, @NonNull View dividerB,
      @NonNull View dividerC, @NonNull ClearEditText etSearch, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llList, @NonNull UiNoNetworkTipView noNetTipView,
      @NonNull NestedScrollView nvList, @NonNull RecyclerView rvForm, @NonNull TextView tvA,
      @NonNull TextView tvClose, @NonNull TextView tvNoForm, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnFormSetting = btnFormSetting;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llList = llList;
    this.noNetTipView = noNetTipView;
    this.nvList = nvList;
    this.rvForm = rvForm;
    this.tvA = tvA;
    this.tvClose = tvClose;
    this.tvNoForm = tvNoForm;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can size the root for it, but attach is false so that
    // the inflater returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_select_form, parent, false);
    // Attaching is done here by hand, and it needs a non-null parent whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFormBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being looked up, so a break out of this labeled
    // block leaves id naming exactly the view that returned null. The checks run top to bottom,
    // and only the first missing id is reported.
    missingId: {
      id = R.id.btn_form_setting;
      MaterialButton btnFormSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnFormSetting == null) {
        break missingId;
      }

      id = R.id.divider_a;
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

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.noNetTipView;
      UiNoNetworkTipView noNetTipView = ViewBindings.findChildViewById(rootView, id);
      if (noNetTipView == null) {
        break missingId;
      }

      id = R.id.nvList;
      NestedScrollView nvList = ViewBindings.findChildViewById(rootView, id);
      if (nvList == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_no_form;
      TextView tvNoForm = ViewBindings.findChildViewById(rootView, id);
      if (tvNoForm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type fails here with ClassCastException instead of a
      // missing-id message.
      return new DialogSelectFormBinding((ConstraintLayout) rootView, btnFormSetting, dividerA,
          dividerB, dividerC, etSearch, llEmpty, llList, noNetTipView, nvList, rvForm, tvA, tvClose,
          tvNoForm, tvSearch);
    }
    // Runs only after a break. For example, if the tv_search lookup returned null, id still holds
    // R.id.tv_search, getResourceName turns it into a name ending in id/tv_search, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
