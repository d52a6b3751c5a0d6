/*
 * Gives typed access to the views of the dialog_address_select layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eighteen child views by id and stores them in the public final fields of a new
 * instance. An instance only exists once every lookup has succeeded, so callers can use each field
 * without a null check. The class holds references to existing views and keeps no state of its
 * own.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.utils.ClearEditText;
import com.callador.cs.view.uiwidget.UiTopLoadingView;

public final class DialogAddressSelectBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot. It is typed as LinearLayout
   * because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching id. For example, clEmpty
   * comes from R.id.cl_empty and tvLocation from R.id.tvLocation, and none of them is null after
   * construction.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerClose;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View lineTop;

  @NonNull
  public final UiTopLoadingView loadingView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEstablish;

  @NonNull
  public final TextView tvLocation;

  /**
   * The constructor is private, so instances come only from bind. bind has already checked every
   * argument, so this only stores them.
   */
  private DialogAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clSearch,
      @NonNull View dividerA, @NonNull View dividerClose, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSelect, @NonNull View lineTop,
      @NonNull UiTopLoadingView loadingView, @NonNull RecyclerView rvAddress, @NonNull TextView tvA,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDesc,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvCity, @NonNull TextView tvClose,
      @NonNull TextView tvEstablish, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clSearch = clSearch;
    this.dividerA = dividerA;
    this.dividerClose = dividerClose;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSelect = ivSelect;
    this.lineTop = lineTop;
    this.loadingView = loadingView;
    this.rvAddress = rvAddress;
    this.tvA = tvA;
    this.tvAddress = tvAddress;
    this.tvAddressDesc = tvAddressDesc;
    this.tvCancelSearch = tvCancelSearch;
    this.tvCity = tvCity;
    this.tvClose = tvClose;
    this.tvEstablish = tvEstablish;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the same root reference that bind received, so changes made through it show in the
   * displayed layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like inflate(inflater, null, false): the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves any attaching to the addView below, so the root is added at most once.
    // A non-null parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.dialog_address_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child is reported only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException.
   * findChildViewById searches the views under rootView, not rootView itself.
   */
  @NonNull
  public static DialogAddressSelectBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw, skipping the return. Only
    // the first missing id in this order is reported: if both cl_search and tv_city are absent,
    // the message names cl_search.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.divider_a;
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = R.id.divider_close;
      View dividerClose = ViewBindings.findChildViewById(rootView, id);
      if (dividerClose == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.loadingView;
      UiTopLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_desc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_establish;
      TextView tvEstablish = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablish == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups above returned non-null.
      return new DialogAddressSelectBinding((LinearLayout) rootView, clEmpty, clSearch, dividerA,
          dividerClose, etSearch, ivClear, ivSelect, lineTop, loadingView, rvAddress, tvA, tvAddress,
          tvAddressDesc, tvCancelSearch, tvCity, tvClose, tvEstablish, tvLocation);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
