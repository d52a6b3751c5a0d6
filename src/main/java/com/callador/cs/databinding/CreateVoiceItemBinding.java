/*
 * Wraps the create_voice_item layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an EditText, three ImageViews, a LottieAnimationView and a TextView. bind looks all seven up in
 * the fixed order cl_audio, et_transform, iv_delete, iv_play, iv_to_txt, iv_voice_wave, tv_time,
 * and builds the binding only when every one is found. The fields are final and assigned once, so
 * a binding stays tied to the tree it was built from, and a new tree needs a new bind call.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callador.cs.R;

// Auto-generated binding for create_voice_item.xml
public final class CreateVoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout inside the tree, separate from rootView; getRoot never
   * returns it.
   */
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final EditText etTransform;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivToTxt;

  /**
   * The view at iv_voice_wave must be a LottieAnimationView, because bind casts the generic lookup
   * result on assignment and any other type throws ClassCastException there.
   */
  @NonNull
  public final LottieAnimationView ivVoiceWave;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null.
   */
  private CreateVoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull EditText etTransform,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlay, @NonNull ImageView ivToTxt,
      @NonNull LottieAnimationView ivVoiceWave, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.etTransform = etTransform;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.ivToTxt = ivToTxt;
    this.ivVoiceWave = ivVoiceWave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout params from the parent while
    // still handing the root itself, not the parent, to bind.
    View root = inflater.inflate(R.layout.create_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateVoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.et_transform;
      EditText etTransform = ViewBindings.findChildViewById(rootView, id);
      if (etTransform == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_to_txt;
      ImageView ivToTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivToTxt == null) {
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

      return new CreateVoiceItemBinding((ConstraintLayout) rootView, clAudio, etTransform, ivDelete,
          ivPlay, ivToTxt, ivVoiceWave, tvTime);
    }
    // Example: if iv_play is absent, cl_audio, et_transform and iv_delete succeed, id is set to
    // R.id.iv_play, the lookup returns null and control lands here with iv_play as the name.
    // iv_to_txt and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
