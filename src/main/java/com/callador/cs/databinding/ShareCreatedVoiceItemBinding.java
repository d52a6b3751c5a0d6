/*
 * Typed holder for share_created_voice_item, a ConstraintLayout root with three children:
 * cl_audio, which is wrapped in a nested DailyRecoredVoiceItemBinding, a FrameLayout fl_select and
 * an ImageView iv_select_status. bind locates cl_audio, hands it to the nested binding's bind, and
 * then resolves the other two children. The resulting holder exposes the nested binding rather
 * than the raw view.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

public final class ShareCreatedVoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the cl_audio view, so callers reach that item's children through
   * it.
   */
  @NonNull
  public final DailyRecoredVoiceItemBinding clAudio;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivSelectStatus;

  private ShareCreatedVoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyRecoredVoiceItemBinding clAudio, @NonNull FrameLayout flSelect,
      @NonNull ImageView ivSelectStatus) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.flSelect = flSelect;
    this.ivSelectStatus = ivSelectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCreatedVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCreatedVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_created_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCreatedVoiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_audio;
      // Looked up as a plain View because it is only passed on to the nested bind, not stored
      // directly.
      View clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }
      // Runs before fl_select and iv_select_status are checked. Any exception it throws propagates
      // out of this method unchanged and bypasses the missing-ID message below.
      DailyRecoredVoiceItemBinding binding_clAudio = DailyRecoredVoiceItemBinding.bind(clAudio);

      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ShareCreatedVoiceItemBinding((ConstraintLayout) rootView, binding_clAudio, flSelect,
          ivSelectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
