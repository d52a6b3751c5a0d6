/*
 * Wraps the preview_circulation_voice_item layout in a typed holder. inflate builds the view tree,
 * and bind looks up five required children by ID and passes them to the private constructor, so
 * every public field is non-null once an instance exists. Callers either inflate a fresh tree or
 * call bind on one inflated elsewhere. Both paths end in bind, which throws rather than returning
 * a partial object.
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

public final class PreviewCirculationVoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final TextView etTransform;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView ivVoiceWave;

  @NonNull
  public final TextView tvTime;

  /**
   * Only reached from bind after every lookup has succeeded, so it just stores the references.
   */
  private PreviewCirculationVoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull TextView etTransform, @NonNull ImageView ivPlay,
      @NonNull LottieAnimationView ivVoiceWave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.etTransform = etTransform;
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
  public static PreviewCirculationVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCirculationVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given. The parent only supplies layout params,
    // and attaching is done below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.preview_circulation_voice_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCirculationVoiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing child. If
    // cl_audio and et_transform are found but iv_play is not, the message names iv_play.
    missingId: {
      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.et_transform;
      TextView etTransform = ViewBindings.findChildViewById(rootView, id);
      if (etTransform == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PreviewCirculationVoiceItemBinding((ConstraintLayout) rootView, clAudio,
          etTransform, ivPlay, ivVoiceWave, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
