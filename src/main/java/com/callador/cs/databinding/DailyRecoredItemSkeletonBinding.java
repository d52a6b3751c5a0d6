/*
 * Binds the daily_recored_item_skeleton layout, which uses the same child ids as the daily record
 * item but exposes most of them as plain View instead of image or text widgets, and adds two
 * Guideline references. inflate creates the layout and passes its root to bind. bind checks each
 * id in turn and either returns a fully populated instance or throws a NullPointerException naming
 * the first id it could not find. Unlike the non-skeleton binding, cl_audio stays a raw View, so
 * no nested layout has to exist inside it.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * Created only through bind; each public field is final and non-null once construction finishes.
 */
public final class DailyRecoredItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only the View API is reachable through it, and bind makes no cast that could
   * fail whatever widget the layout places here.
   */
  @NonNull
  public final View clAudio;

  @NonNull
  public final ConstraintLayout clPhotos;

  /**
   * gl1 and gl2 are required like every other child: a layout without them makes bind throw.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final View ivMore;

  @NonNull
  public final View ivPic1;

  @NonNull
  public final View ivPic2;

  @NonNull
  public final View ivPic3;

  @NonNull
  public final LinearLayoutCompat llItemTypes;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final View tvAudioNum;

  @NonNull
  public final View tvDay;

  @NonNull
  public final View tvPicNum;

  @NonNull
  public final View tvStoreyNum;

  @NonNull
  public final View tvTagNum;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View tvTxt;

  /**
   * Private; bind is the only caller and passes only references it has already checked for null.
   */
  private DailyRecoredItemSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View clAudio,
      @NonNull ConstraintLayout clPhotos, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull View ivMore, @NonNull View ivPic1, @NonNull View ivPic2, @NonNull View ivPic3,
      @NonNull LinearLayoutCompat llItemTypes, @NonNull LinearLayout llTag,
      @NonNull View tvAudioNum, @NonNull View tvDay, @NonNull View tvPicNum,
      @NonNull View tvStoreyNum, @NonNull View tvTagNum, @NonNull View tvTime,
      @NonNull View tvTxt) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.clPhotos = clPhotos;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivMore = ivMore;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llItemTypes = llItemTypes;
    this.llTag = llTag;
    this.tvAudioNum = tvAudioNum;
    this.tvDay = tvDay;
    this.tvPicNum = tvPicNum;
    this.tvStoreyNum = tvStoreyNum;
    this.tvTagNum = tvTagNum;
    this.tvTime = tvTime;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRecoredItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout_* attributes of the layout root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRecoredItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_recored_item_skeleton, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRecoredItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the absent
    // view. Of the 17 required ids, a missing gl2 stops the checks at the fourth.
    missingId: {
      id = R.id.cl_audio;
      // findChildViewById looks in the root's children and their descendants, so an id carried by
      // the root view itself is not counted as found.
      View clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_photos;
      ConstraintLayout clPhotos = ViewBindings.findChildViewById(rootView, id);
      if (clPhotos == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      View ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      View ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      View ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      View ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ll_item_types;
      LinearLayoutCompat llItemTypes = ViewBindings.findChildViewById(rootView, id);
      if (llItemTypes == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_audio_num;
      View tvAudioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      View tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      View tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_storey_num;
      View tvStoreyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreyNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      View tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      View tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here after all lookups have succeeded.
      return new DailyRecoredItemSkeletonBinding((ConstraintLayout) rootView, clAudio, clPhotos,
          gl1, gl2, ivMore, ivPic1, ivPic2, ivPic3, llItemTypes, llTag, tvAudioNum, tvDay, tvPicNum,
          tvStoreyNum, tvTagNum, tvTime, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
