/*
 * Holds typed references to the views of the form_items_fragment layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up fourteen descendant views by id in a fixed order. It builds the binding only when every
 * lookup succeeds, and otherwise throws naming the first id it could not find. All fields are
 * final and set once by the private constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FormItemsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind casts the root to ConstraintLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a descendant of rootView found by id in bind. None can be null after
   * construction, because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final View bgGradiant;

  @NonNull
  public final TextView btnCreateForm;

  @NonNull
  public final ConstraintLayout clMultiSelect;

  @NonNull
  public final ConstraintLayout clNoForm;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final LinearLayout llExitChoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final View topLinV;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFormNum;

  @NonNull
  public final TextView tvTags;

  private FormItemsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGradiant,
      @NonNull TextView btnCreateForm, @NonNull ConstraintLayout clMultiSelect,
      @NonNull ConstraintLayout clNoForm, @NonNull ImageView ivNoRecord,
      @NonNull LinearLayout llExitChoice, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvForm, @NonNull View topLinV, @NonNull TextView tvA,
      @NonNull TextView tvB, @NonNull TextView tvFilter, @NonNull TextView tvFormNum,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.bgGradiant = bgGradiant;
    this.btnCreateForm = btnCreateForm;
    this.clMultiSelect = clMultiSelect;
    this.clNoForm = clNoForm;
    this.ivNoRecord = ivNoRecord;
    this.llExitChoice = llExitChoice;
    this.refreshLayout = refreshLayout;
    this.rvForm = rvForm;
    this.topLinV = topLinV;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvFilter = tvFilter;
    this.tvFormNum = tvFormNum;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from for the
   * root element's layout_ attributes. The returned root is not attached to any view.
   */
  @NonNull
  public static FormItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater with attach set to false, so the root gets layout params
   * suited to parent, then adds it here only when asked. parent must be non-null whenever
   * attachToParent is true, since parent.addView is called on it directly.
   */
  @NonNull
  public static FormItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_items_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_a is absent, the lookups for bg_gradiant through topLinV succeed, id is set to
   * R.id.tv_a, the lookup returns null, and the exception names tv_a even if later ids are missing
   * too.
   */
  @NonNull
  public static FormItemsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_gradiant;
      // ViewBindings.findChildViewById searches the children of rootView and not rootView itself,
      // so an id set on the root element would not be found here.
      View bgGradiant = ViewBindings.findChildViewById(rootView, id);
      if (bgGradiant == null) {
        break missingId;
      }

      id = R.id.btn_create_form;
      TextView btnCreateForm = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateForm == null) {
        break missingId;
      }

      id = R.id.cl_multi_select;
      ConstraintLayout clMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (clMultiSelect == null) {
        break missingId;
      }

      id = R.id.cl_no_form;
      ConstraintLayout clNoForm = ViewBindings.findChildViewById(rootView, id);
      if (clNoForm == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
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

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_form_num;
      TextView tvFormNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFormNum == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast comes last, so a root
      // that is not a ConstraintLayout fails with ClassCastException rather than a missing-id
      // message.
      return new FormItemsFragmentBinding((ConstraintLayout) rootView, bgGradiant, btnCreateForm,
          clMultiSelect, clNoForm, ivNoRecord, llExitChoice, refreshLayout, rvForm, topLinV, tvA,
          tvB, tvFilter, tvFormNum, tvTags);
    }
    // getResourceName returns the full package:type/entry name of the id, and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, whose message carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
