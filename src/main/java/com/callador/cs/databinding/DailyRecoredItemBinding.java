/*
 * Holds typed references to the views of the daily_recored_item layout so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child id in a fixed order and builds the instance only when
 * all of them are found; otherwise it throws a NullPointerException naming the first absent id.
 * The cl_audio child is wrapped by DailyRecoredVoiceItemBinding.bind rather than kept as a raw
 * view, so that nested layout's own three children must also be present.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is final and non-null once construction returns.
 */
public final class DailyRecoredItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the ViewBinding contract is the single way to get
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the voice layout inside cl_audio; reach its views through its ivPlay,
   * ivVoiceWave and tvTime fields rather than through this class.
   */
  @NonNull
  public final DailyRecoredVoiceItemBinding clAudio;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final ImageView ivWatermarkLogo1;

  @NonNull
  public final ImageView ivWatermarkLogo2;

  @NonNull
  public final ImageView ivWatermarkLogo3;

  @NonNull
  public final LinearLayoutCompat llItemTypes;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final AppCompatTextView tvAudioNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppCompatTextView tvPicNum;

  @NonNull
  public final AppCompatTextView tvStoreyNum;

  @NonNull
  public final AppCompatTextView tvTagNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxt;

  /**
   * Private, so the only caller is bind, which has already checked every argument for null.
   */
  private DailyRecoredItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyRecoredVoiceItemBinding clAudio, @NonNull ConstraintLayout clPhotos,
      @NonNull ImageView ivMore, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull ImageView ivPic3, @NonNull ImageView ivSelectStatus,
      @NonNull ImageView ivWatermarkLogo1, @NonNull ImageView ivWatermarkLogo2,
      @NonNull ImageView ivWatermarkLogo3, @NonNull LinearLayoutCompat llItemTypes,
      @NonNull LinearLayout llTag, @NonNull AppCompatTextView tvAudioNum, @NonNull TextView tvDay,
      @NonNull AppCompatTextView tvPicNum, @NonNull AppCompatTextView tvStoreyNum,
      @NonNull AppCompatTextView tvTagNum, @NonNull TextView tvTime, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.clPhotos = clPhotos;
    this.ivMore = ivMore;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivSelectStatus = ivSelectStatus;
    this.ivWatermarkLogo1 = ivWatermarkLogo1;
    this.ivWatermarkLogo2 = ivWatermarkLogo2;
    this.ivWatermarkLogo3 = ivWatermarkLogo3;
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

  /**
   * Shortcut for inflate(inflater, null, false). The view is created detached, and with no parent
   * the inflater does not apply the layout_* attributes of the layout's root.
   */
  @NonNull
  public static DailyRecoredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRecoredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.daily_recored_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRecoredItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if tv_day is absent, the block exits with id equal to R.id.tv_day and the message
    // names that id, even though later ids such as tv_pic_num were never checked.
    int id;
    missingId: {
      id = R.id.cl_audio;
      View clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw, and then the message names a missing child of
      // the voice layout rather than an id from this layout.
      DailyRecoredVoiceItemBinding binding_clAudio = DailyRecoredVoiceItemBinding.bind(clAudio);

      id = R.id.cl_photos;
      ConstraintLayout clPhotos = ViewBindings.findChildViewById(rootView, id);
      if (clPhotos == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.iv_watermark_logo_1;
      ImageView ivWatermarkLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_watermark_logo_2;
      ImageView ivWatermarkLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_watermark_logo_3;
      ImageView ivWatermarkLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkLogo3 == null) {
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
      AppCompatTextView tvAudioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      AppCompatTextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_storey_num;
      AppCompatTextView tvStoreyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreyNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      AppCompatTextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type fails here
      // with a ClassCastException, and only after every child lookup has passed.
      return new DailyRecoredItemBinding((ConstraintLayout) rootView, binding_clAudio, clPhotos,
          ivMore, ivPic1, ivPic2, ivPic3, ivSelectStatus, ivWatermarkLogo1, ivWatermarkLogo2,
          ivWatermarkLogo3, llItemTypes, llTag, tvAudioNum, tvDay, tvPicNum, tvStoreyNum, tvTagNum,
          tvTime, tvTxt);
    }
    // Turns the numeric id into its full resource name, for example "com.callador.cs:id/tv_txt",
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Lookup order decides which id is reported when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
