/*
 * Binds the dialog_architect_symbol layout, a ConstraintLayout root with five required children:
 * two Material buttons, a Material card, a RecyclerView and a TextView. inflate creates the view
 * tree and bind resolves each child by id. A returned instance therefore has all five fields set,
 * and a missing child makes bind throw instead.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callador.cs.R;

public final class DialogArchitectSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCommonUse;

  @NonNull
  public final MaterialCardView cardSymbol;

  @NonNull
  public final RecyclerView rvSymbol;

  @NonNull
  public final TextView tvDesc;

  /**
   * Reachable only through bind, after all five lookups have succeeded.
   */
  private DialogArchitectSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnCommonUse,
      @NonNull MaterialCardView cardSymbol, @NonNull RecyclerView rvSymbol, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommonUse = btnCommonUse;
    this.cardSymbol = cardSymbol;
    this.rvSymbol = rvSymbol;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArchitectSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArchitectSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_architect_symbol, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException. Only
   * its descendants are searched, not rootView itself.
   */
  @NonNull
  public static DialogArchitectSymbolBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null one jumps past the return to the throw. For
    // example, with btn_back missing, nothing after it is searched.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_common_use;
      MaterialButton btnCommonUse = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonUse == null) {
        break missingId;
      }

      id = R.id.card_symbol;
      MaterialCardView cardSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cardSymbol == null) {
        break missingId;
      }

      id = R.id.rv_symbol;
      RecyclerView rvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogArchitectSymbolBinding((ConstraintLayout) rootView, btnBack, btnCommonUse,
          cardSymbol, rvSymbol, tvDesc);
    }
    // The failed id is turned into its readable resource name so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
