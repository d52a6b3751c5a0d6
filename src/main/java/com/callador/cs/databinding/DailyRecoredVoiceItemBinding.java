/*
 * Binds the daily_recored_voice_item layout: a play ImageView, a Lottie animation view and a time
 * TextView under a ConstraintLayout root. It is used on its own through inflate, or through bind
 * on a view that is already inflated, as DailyRecoredItemBinding.bind does with its cl_audio
 * child. bind checks iv_play, iv_voice_wave and tv_time in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callador.cs.R;

public final class DailyRecoredVoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as LottieAnimationView from the Lottie library, not as ImageView, so the animation API
   * is available without a cast.
   */
  @NonNull
  public final LottieAnimationView ivVoiceWave;

  @NonNull
  public final TextView tvTime;

  private DailyRecoredVoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull LottieAnimationView ivVoiceWave,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVoiceWave = ivVoiceWave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRecoredVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRecoredVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_recored_voice_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRecoredVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child. For
    // example, with iv_play present and iv_voice_wave absent, the message names iv_voice_wave and
    // tv_time is never searched.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice_wave;
      LottieAnimationView ivVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // When DailyRecoredItemBinding calls bind, rootView is its cl_audio child, so this cast
      // requires that child to be a ConstraintLayout.
      return new DailyRecoredVoiceItemBinding((ConstraintLayout) rootView, ivPlay, ivVoiceWave,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
