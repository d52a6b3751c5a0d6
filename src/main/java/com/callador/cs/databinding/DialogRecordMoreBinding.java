/*
 * Binds the dialog_record_more layout, a ConstraintLayout root holding a MaterialCardView, a
 * divider view, six LinearLayoutCompat rows and a TextView, each kept in a final field. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the nine children
 * one by one and builds the instance only when all are found. The first failed lookup stops the
 * sequence and throws a NullPointerException carrying that view's resource name.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.callador.cs.R;

public final class DialogRecordMoreBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * bind casts the view found under cl_card to MaterialCardView, so the layout must use that class
   * or a subclass.
   */
  @NonNull public final MaterialCardView clCard;

  @NonNull public final View lineCirculation;

  @NonNull public final LinearLayoutCompat llCirculation;

  @NonNull public final LinearLayoutCompat llFeedback;

  @NonNull public final LinearLayoutCompat llForm;

  @NonNull public final LinearLayoutCompat llSendWord;

  @NonNull public final LinearLayoutCompat llWechat;

  @NonNull public final LinearLayoutCompat llWechatPartly;

  @NonNull public final TextView tvSelectPart;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogRecordMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clCard, @NonNull View lineCirculation,
      @NonNull LinearLayoutCompat llCirculation, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llForm, @NonNull LinearLayoutCompat llSendWord,
      @NonNull LinearLayoutCompat llWechat, @NonNull LinearLayoutCompat llWechatPartly,
      @NonNull TextView tvSelectPart) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.lineCirculation = lineCirculation;
    this.llCirculation = llCirculation;
    this.llFeedback = llFeedback;
    this.llForm = llForm;
    this.llSendWord = llSendWord;
    this.llWechat = llWechat;
    this.llWechatPartly = llWechatPartly;
    this.tvSelectPart = tvSelectPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind while still taking layout
    // params from a non-null parent. attachToParent true needs a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.dialog_record_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order and the block exits at the first null, so a layout missing both
    // ll_form and ll_wechat reports only ll_form.
    missingId: {
      id = R.id.cl_card;
      MaterialCardView clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // IDs here mix camelCase and snake_case, and each R.id constant must match its layout ID
      // exactly.
      id = R.id.lineCirculation;
      View lineCirculation = ViewBindings.findChildViewById(rootView, id);
      if (lineCirculation == null) {
        break missingId;
      }

      id = R.id.ll_circulation;
      LinearLayoutCompat llCirculation = ViewBindings.findChildViewById(rootView, id);
      if (llCirculation == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayoutCompat llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_send_word;
      LinearLayoutCompat llSendWord = ViewBindings.findChildViewById(rootView, id);
      if (llSendWord == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayoutCompat llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_partly;
      LinearLayoutCompat llWechatPartly = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPartly == null) {
        break missingId;
      }

      id = R.id.tvSelectPart;
      TextView tvSelectPart = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new DialogRecordMoreBinding((ConstraintLayout) rootView, clCard, lineCirculation,
          llCirculation, llFeedback, llForm, llSendWord, llWechat, llWechatPartly, tvSelectPart);
    }
    // id still holds the constant set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
