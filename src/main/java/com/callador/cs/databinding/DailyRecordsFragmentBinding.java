/*
 * Wraps the daily_records_fragment layout: a ConstraintLayout root and 23 child views, among them
 * a SmartRefreshLayout, a RecyclerView, three MaterialButtons and several nested layouts. Both
 * inflate overloads end in bind, which looks the 23 ids up one by one in alphabetical id order and
 * constructs the binding only when all are present. The first absent id in that order stops the
 * search and is the one named in the thrown exception, and views already found in that call are
 * discarded. The binding keeps only view references and holds no other state.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Auto-generated binding for daily_records_fragment.xml
public final class DailyRecordsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the passed root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChoiceBottom;

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ConstraintLayout clMultiSelect;

  @NonNull
  public final ConstraintLayout clNoRecord;

  /**
   * Declared as plain View, so any view type at divider_d satisfies the lookup.
   */
  @NonNull
  public final View dividerD;

  @NonNull
  public final ImageView ivCreateCamera;

  @NonNull
  public final ImageView ivCreateTxt;

  @NonNull
  public final ImageView ivCreateVoice;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final LinearLayout llExitChoice;

  /**
   * Must be a SmartRefreshLayout, since bind casts the lookup result to this type on assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final View topLinV;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  /**
   * Typed as MaterialButton, so the layout's tv_delete_record view must be one; the same holds for
   * tvSend and tvToForm.
   */
  @NonNull
  public final MaterialButton tvDeleteRecord;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvMultipleChoice;

  @NonNull
  public final MaterialButton tvSend;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final MaterialButton tvToForm;

  /**
   * Private, so instances exist only after bind has found all 23 views; the argument order must
   * match the call at the end of bind.
   */
  private DailyRecordsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoiceBottom, @NonNull ConstraintLayout clCreate,
      @NonNull ConstraintLayout clMultiSelect, @NonNull ConstraintLayout clNoRecord,
      @NonNull View dividerD, @NonNull ImageView ivCreateCamera, @NonNull ImageView ivCreateTxt,
      @NonNull ImageView ivCreateVoice, @NonNull ImageView ivNoRecord,
      @NonNull LinearLayout llExitChoice, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvRecords, @NonNull View topLinV,
      @NonNull TextView tvA, @NonNull TextView tvB, @NonNull MaterialButton tvDeleteRecord,
      @NonNull TextView tvFilter, @NonNull TextView tvImageNum, @NonNull TextView tvMultipleChoice,
      @NonNull MaterialButton tvSend, @NonNull TextView tvTags, @NonNull MaterialButton tvToForm) {
    this.rootView = rootView;
    this.clChoiceBottom = clChoiceBottom;
    this.clCreate = clCreate;
    this.clMultiSelect = clMultiSelect;
    this.clNoRecord = clNoRecord;
    this.dividerD = dividerD;
    this.ivCreateCamera = ivCreateCamera;
    this.ivCreateTxt = ivCreateTxt;
    this.ivCreateVoice = ivCreateVoice;
    this.ivNoRecord = ivNoRecord;
    this.llExitChoice = llExitChoice;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvRecords = rvRecords;
    this.topLinV = topLinV;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvFilter = tvFilter;
    this.tvImageNum = tvImageNum;
    this.tvMultipleChoice = tvMultipleChoice;
    this.tvSend = tvSend;
    this.tvTags = tvTags;
    this.tvToForm = tvToForm;
  }

  /**
   * Returns the same root on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and leaving
    // attachment to the next step keeps the returned view the root rather than the parent.
    View root = inflater.inflate(R.layout.daily_records_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is added only after it
      // has its layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRecordsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search beneath rootView and return null instead of throwing, so each null check is
      // what turns an absent view into the break.
      id = R.id.cl_choice_bottom;
      ConstraintLayout clChoiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (clChoiceBottom == null) {
        break missingId;
      }

      id = R.id.cl_create;
      ConstraintLayout clCreate = ViewBindings.findChildViewById(rootView, id);
      if (clCreate == null) {
        break missingId;
      }

      id = R.id.cl_multi_select;
      ConstraintLayout clMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (clMultiSelect == null) {
        break missingId;
      }

      id = R.id.cl_no_record;
      ConstraintLayout clNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecord == null) {
        break missingId;
      }

      id = R.id.divider_d;
      // divider_d accepts any View, so this check fails only when the id is absent, never because
      // of the view's type.
      View dividerD = ViewBindings.findChildViewById(rootView, id);
      if (dividerD == null) {
        break missingId;
      }

      id = R.id.iv_create_camera;
      ImageView ivCreateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateCamera == null) {
        break missingId;
      }

      id = R.id.iv_create_txt;
      ImageView ivCreateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTxt == null) {
        break missingId;
      }

      id = R.id.iv_create_voice;
      ImageView ivCreateVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateVoice == null) {
        break missingId;
      }

      id = R.id.iv_no_record;
      ImageView ivNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.ll_exit_choice;
      LinearLayout llExitChoice = ViewBindings.findChildViewById(rootView, id);
      if (llExitChoice == null) {
        break missingId;
      }

      // This id is camelCase like rlBottom and topLinV, so a renamed layout id must still match
      // R.id.refreshLayout exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.topLinV;
      View topLinV = ViewBindings.findChildViewById(rootView, id);
      if (topLinV == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      // The view at tv_delete_record is assigned to a MaterialButton variable, so a plain TextView
      // there would throw ClassCastException.
      MaterialButton tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_multiple_choice;
      TextView tvMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleChoice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      MaterialButton tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_to_form;
      MaterialButton tvToForm = ViewBindings.findChildViewById(rootView, id);
      if (tvToForm == null) {
        break missingId;
      }

      // Only reached when all 23 variables are non-null; the cast requires a ConstraintLayout
      // root.
      return new DailyRecordsFragmentBinding((ConstraintLayout) rootView, clChoiceBottom, clCreate,
          clMultiSelect, clNoRecord, dividerD, ivCreateCamera, ivCreateTxt, ivCreateVoice,
          ivNoRecord, llExitChoice, refreshLayout, rlBottom, rvRecords, topLinV, tvA, tvB,
          tvDeleteRecord, tvFilter, tvImageNum, tvMultipleChoice, tvSend, tvTags, tvToForm);
    }
    // Example: if rv_records is missing, the twelve earlier lookups succeed, id holds
    // R.id.rv_records, and the message names it. topLinV and every tv_ id after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, the same type as a null dereference, but the message
    // carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
