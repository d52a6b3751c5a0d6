/*
 * Binds the keyboard layout, a ConstraintLayout holding guidelines, two groups, two RecyclerViews,
 * several MaterialButtons and text views, and some rect and divider views. inflate creates the
 * tree and calls bind. bind resolves twenty-six children by id in a fixed order, stops at the
 * first missing id, and also exposes the root a second time as mainKeyBoard. Every reference is
 * final, so one binding stays tied to the single tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;

public final class UiCsKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind throw
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline bottomGuide1;

  @NonNull
  public final Guideline bottomGuide12;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clTopMenu;

  @NonNull
  public final View dividerC;

  /**
   * These are ConstraintLayout Group helpers; setting a group's visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final RecyclerView leftRecycler;

  /**
   * Typed as ConstraintLayout; the lookup casts whatever view carries this id, so the layout must
   * keep that class.
   */
  @NonNull
  public final ConstraintLayout llBottomKeys;

  /**
   * The same object as the private root, not a separate child, so getRoot and this field return
   * one view.
   */
  @NonNull
  public final ConstraintLayout mainKeyBoard;

  @NonNull
  public final LinearLayout rightRect;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final Guideline topGuide1;

  @NonNull
  public final Guideline topGuide2;

  @NonNull
  public final Guideline topGuide3;

  @NonNull
  public final Guideline topGuide4;

  /**
   * tvCamera, tvMic, tvMic2, tvSymbol and tvSymbol2 are MaterialButtons, so MaterialButton methods
   * such as setIcon apply to them directly.
   */
  @NonNull
  public final MaterialButton tvCamera;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final MaterialButton tvMic;

  @NonNull
  public final MaterialButton tvMic2;

  @NonNull
  public final MaterialButton tvSymbol;

  @NonNull
  public final MaterialButton tvSymbol2;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToast1;

  @NonNull
  public final View vBottomRect;

  @NonNull
  public final View vTopRect;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private UiCsKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuide1,
      @NonNull Guideline bottomGuide12, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clTopMenu,
      @NonNull View dividerC, @NonNull Group group1, @NonNull Group group2,
      @NonNull RecyclerView leftRecycler, @NonNull ConstraintLayout llBottomKeys,
      @NonNull ConstraintLayout mainKeyBoard, @NonNull LinearLayout rightRect,
      @NonNull RecyclerView rightRecycler, @NonNull Guideline topGuide1,
      @NonNull Guideline topGuide2, @NonNull Guideline topGuide3, @NonNull Guideline topGuide4,
      @NonNull MaterialButton tvCamera, @NonNull TextView tvContact,
      @NonNull MaterialButton tvMic, @NonNull MaterialButton tvMic2,
      @NonNull MaterialButton tvSymbol, @NonNull MaterialButton tvSymbol2,
      @NonNull TextView tvToast, @NonNull TextView tvToast1, @NonNull View vBottomRect,
      @NonNull View vTopRect) {
    this.rootView = rootView;
    this.bottomGuide1 = bottomGuide1;
    this.bottomGuide12 = bottomGuide12;
    this.btnSave = btnSave;
    this.clBack = clBack;
    this.clTopMenu = clTopMenu;
    this.dividerC = dividerC;
    this.group1 = group1;
    this.group2 = group2;
    this.leftRecycler = leftRecycler;
    this.llBottomKeys = llBottomKeys;
    this.mainKeyBoard = mainKeyBoard;
    this.rightRect = rightRect;
    this.rightRecycler = rightRecycler;
    this.topGuide1 = topGuide1;
    this.topGuide2 = topGuide2;
    this.topGuide3 = topGuide3;
    this.topGuide4 = topGuide4;
    this.tvCamera = tvCamera;
    this.tvContact = tvContact;
    this.tvMic = tvMic;
    this.tvMic2 = tvMic2;
    this.tvSymbol = tvSymbol;
    this.tvSymbol2 = tvSymbol2;
    this.tvToast = tvToast;
    this.tvToast1 = tvToast1;
    this.vBottomRect = vBottomRect;
    this.vTopRect = vTopRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCsKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCsKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent gives layout params and receives the root only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_cs_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCsKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on a break it names the view just found missing.
    // For example, if clBack and tvToast were both absent, the message names clBack, because the
    // lookups stop at the first failure.
    missingId: {
      id = R.id.bottomGuide1;
      Guideline bottomGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide1 == null) {
        break missingId;
      }

      id = R.id.bottomGuide12;
      Guideline bottomGuide12 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide12 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.clTopMenu;
      ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTopMenu == null) {
        break missingId;
      }

      id = R.id.divider_c;
      View dividerC = ViewBindings.findChildViewById(rootView, id);
      if (dividerC == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.leftRecycler;
      RecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.llBottomKeys;
      ConstraintLayout llBottomKeys = ViewBindings.findChildViewById(rootView, id);
      if (llBottomKeys == null) {
        break missingId;
      }

      // mainKeyBoard comes from casting the root rather than from a lookup, so it can never be
      // missing and is not null-checked. A root that is not a ConstraintLayout fails here with
      // ClassCastException after the first ten lookups have succeeded.
      ConstraintLayout mainKeyBoard = (ConstraintLayout) rootView;

      id = R.id.rightRect;
      LinearLayout rightRect = ViewBindings.findChildViewById(rootView, id);
      if (rightRect == null) {
        break missingId;
      }

      id = R.id.rightRecycler;
      RecyclerView rightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.topGuide1;
      Guideline topGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (topGuide1 == null) {
        break missingId;
      }

      id = R.id.topGuide2;
      Guideline topGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuide2 == null) {
        break missingId;
      }

      id = R.id.topGuide3;
      Guideline topGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (topGuide3 == null) {
        break missingId;
      }

      id = R.id.topGuide4;
      Guideline topGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (topGuide4 == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      MaterialButton tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvMic;
      MaterialButton tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tvMic2;
      MaterialButton tvMic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic2 == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      MaterialButton tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbol2;
      MaterialButton tvSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tvToast1;
      TextView tvToast1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast1 == null) {
        break missingId;
      }

      id = R.id.vBottomRect;
      View vBottomRect = ViewBindings.findChildViewById(rootView, id);
      if (vBottomRect == null) {
        break missingId;
      }

      id = R.id.vTopRect;
      View vTopRect = ViewBindings.findChildViewById(rootView, id);
      if (vTopRect == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainKeyBoard. The arguments must follow the
      // constructor's parameter order exactly, because many of them share a type and a swap would
      // still compile.
      return new UiCsKeyboardBinding((ConstraintLayout) rootView, bottomGuide1, bottomGuide12,
          btnSave, clBack, clTopMenu, dividerC, group1, group2, leftRecycler, llBottomKeys,
          mainKeyBoard, rightRect, rightRecycler, topGuide1, topGuide2, topGuide3, topGuide4,
          tvCamera, tvContact, tvMic, tvMic2, tvSymbol, tvSymbol2, tvToast, tvToast1, vBottomRect,
          vTopRect);
    }
    // For a missing divider the message ends with com.callador.cs:id/divider_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
