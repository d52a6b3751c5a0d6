/*
 * Holds typed references to the twenty-two descendant views of the gallery_fragment layout, whose
 * root is a ConstraintLayout. The two inflate methods create the view tree and pass its root to
 * bind. bind looks up every required id in a fixed order and calls the private constructor only
 * once all are present. If any lookup fails, bind throws with the resource name of the first
 * missing id, so a binding never exists with an absent view. Four of the fields are typed
 * MaterialButton and the rest as plain View, TextView, ImageView, layout or list types. A layout
 * change that alters a view's class therefore surfaces here as a cast failure.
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

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GalleryFragmentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the root to ConstraintLayout before storing it, so
   * it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final, are set once by the constructor, and point to views found beneath
   * rootView by bind. None is null after construction.
   */
  @NonNull
  public final View bgGradiant;

  @NonNull
  public final ConstraintLayout clNoBottom;

  @NonNull
  public final ConstraintLayout clNoGallery;

  @NonNull
  public final ConstraintLayout clNoTop;

  @NonNull
  public final View dividerD;

  @NonNull
  public final View dividerM;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final LinearLayout llExitChoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final View topLinV;

  @NonNull
  public final TextView tvA;

  /**
   * Declared as MaterialButton despite the tv prefix. The assignment in bind casts the found view
   * to that type, so a plain TextView with this id causes a ClassCastException rather than a
   * missing-id error.
   */
  @NonNull
  public final MaterialButton tvAdd;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvImportPhotos;

  @NonNull
  public final TextView tvMultipleChoice;

  @NonNull
  public final MaterialButton tvSend;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final MaterialButton tvWatermark;

  private GalleryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGradiant,
      @NonNull ConstraintLayout clNoBottom, @NonNull ConstraintLayout clNoGallery,
      @NonNull ConstraintLayout clNoTop, @NonNull View dividerD, @NonNull View dividerM,
      @NonNull ImageView ivNoRecord, @NonNull LinearLayout llExitChoice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPhotos,
      @NonNull View topLinV, @NonNull TextView tvA, @NonNull MaterialButton tvAdd,
      @NonNull TextView tvB, @NonNull MaterialButton tvDelete, @NonNull TextView tvFilter,
      @NonNull TextView tvImageNum, @NonNull TextView tvImportPhotos,
      @NonNull TextView tvMultipleChoice, @NonNull MaterialButton tvSend, @NonNull TextView tvTags,
      @NonNull MaterialButton tvWatermark) {
    this.rootView = rootView;
    this.bgGradiant = bgGradiant;
    this.clNoBottom = clNoBottom;
    this.clNoGallery = clNoGallery;
    this.clNoTop = clNoTop;
    this.dividerD = dividerD;
    this.dividerM = dividerM;
    this.ivNoRecord = ivNoRecord;
    this.llExitChoice = llExitChoice;
    this.refreshLayout = refreshLayout;
    this.rvPhotos = rvPhotos;
    this.topLinV = topLinV;
    this.tvA = tvA;
    this.tvAdd = tvAdd;
    this.tvB = tvB;
    this.tvDelete = tvDelete;
    this.tvFilter = tvFilter;
    this.tvImageNum = tvImageNum;
    this.tvImportPhotos = tvImportPhotos;
    this.tvMultipleChoice = tvMultipleChoice;
    this.tvSend = tvSend;
    this.tvTags = tvTags;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root element's layout_ attributes have no
   * parent to produce layout params from.
   */
  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only to produce layout params for the root; it is added to
   * parent here, and only when attachToParent is true. A null parent with attachToParent true
   * fails at parent.addView.
   */
  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_send is missing, the twenty earlier lookups succeed, id becomes R.id.tv_send,
   * the null result breaks out of the block, and the message names tv_send. tv_tags and
   * tv_watermark are never looked up in that case.
   */
  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.bg_gradiant;
      // findChildViewById walks the children of rootView, so an id placed on the root element
      // itself would not be found.
      View bgGradiant = ViewBindings.findChildViewById(rootView, id);
      if (bgGradiant == null) {
        break missingId;
      }

      id = R.id.cl_no_bottom;
      ConstraintLayout clNoBottom = ViewBindings.findChildViewById(rootView, id);
      if (clNoBottom == null) {
        break missingId;
      }

      id = R.id.cl_no_gallery;
      ConstraintLayout clNoGallery = ViewBindings.findChildViewById(rootView, id);
      if (clNoGallery == null) {
        break missingId;
      }

      id = R.id.cl_no_top;
      ConstraintLayout clNoTop = ViewBindings.findChildViewById(rootView, id);
      if (clNoTop == null) {
        break missingId;
      }

      id = R.id.divider_d;
      View dividerD = ViewBindings.findChildViewById(rootView, id);
      if (dividerD == null) {
        break missingId;
      }

      id = R.id.divider_m;
      View dividerM = ViewBindings.findChildViewById(rootView, id);
      if (dividerM == null) {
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

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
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

      id = R.id.tv_add;
      // findChildViewById is generic, so assigning its result to MaterialButton casts here. That
      // cast fails if the view with this id is of another class.
      MaterialButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_import_photos;
      TextView tvImportPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvImportPhotos == null) {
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

      id = R.id.tv_watermark;
      MaterialButton tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of the wrong type shows up as
      // ClassCastException, not as a missing id.
      return new GalleryFragmentBinding((ConstraintLayout) rootView, bgGradiant, clNoBottom,
          clNoGallery, clNoTop, dividerD, dividerM, ivNoRecord, llExitChoice, refreshLayout,
          rvPhotos, topLinV, tvA, tvAdd, tvB, tvDelete, tvFilter, tvImageNum, tvImportPhotos,
          tvMultipleChoice, tvSend, tvTags, tvWatermark);
    }
    // getResourceName yields the full package:type/entry form of id, and throws
    // Resources.NotFoundException if the id is not named in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
