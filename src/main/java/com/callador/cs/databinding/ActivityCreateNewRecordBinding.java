/*
 * Binds the create-new-record layout to typed fields: an included app bar bound as its own
 * AppBarWithWeatherBinding, a divider, a custom keyboard view, a top LinearLayout, a tips block
 * with a close icon, and a RichTextEditor. Both inflate overloads route through bind. bind looks
 * up each child by id, hands the included app bar to its nested bind, and uses the root itself as
 * clRoot. A missing child stops binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.richtext.RichTextEditor;
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView;

public final class ActivityCreateNewRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the app bar's inner views are reached through
   * that object.
   */
  @NonNull
  public final AppBarWithWeatherBinding appBarWithWeather;

  /**
   * Same object as the root returned by getRoot, because bind takes it from rootView rather than
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View dividerBB;

  @NonNull
  public final UIChenShouKeyBoardView keyBoardView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final RichTextEditor viewRichEditor;

  private ActivityCreateNewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithWeatherBinding appBarWithWeather, @NonNull ConstraintLayout clRoot,
      @NonNull View dividerBB, @NonNull UIChenShouKeyBoardView keyBoardView,
      @NonNull LinearLayout llTop, @NonNull TextView tips, @NonNull ImageView tipsClose,
      @NonNull ConstraintLayout tipsLayout, @NonNull RichTextEditor viewRichEditor) {
    this.rootView = rootView;
    this.appBarWithWeather = appBarWithWeather;
    this.clRoot = clRoot;
    this.dividerBB = dividerBB;
    this.keyBoardView = keyBoardView;
    this.llTop = llTop;
    this.tips = tips;
    this.tipsClose = tipsClose;
    this.tipsLayout = tipsLayout;
    this.viewRichEditor = viewRichEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the layout root itself and bind
    // receives the right view; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_create_new_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_with_weather;
      // Looked up as a plain View because it is only passed on to AppBarWithWeatherBinding.bind
      // rather than stored directly.
      View appBarWithWeather = ViewBindings.findChildViewById(rootView, id);
      if (appBarWithWeather == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws propagates from
      // here before any of this layout's later ids are checked.
      AppBarWithWeatherBinding binding_appBarWithWeather = AppBarWithWeatherBinding.bind(appBarWithWeather);

      // The root is cast instead of looked up, since findChildViewById searches among the root's
      // children; this cast and the one in the return both require a ConstraintLayout root.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dividerBB;
      View dividerBB = ViewBindings.findChildViewById(rootView, id);
      if (dividerBB == null) {
        break missingId;
      }

      id = R.id.keyBoardView;
      UIChenShouKeyBoardView keyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_close;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.viewRichEditor;
      RichTextEditor viewRichEditor = ViewBindings.findChildViewById(rootView, id);
      if (viewRichEditor == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; rootView and clRoot are passed as the same
      // object.
      return new ActivityCreateNewRecordBinding((ConstraintLayout) rootView,
          binding_appBarWithWeather, clRoot, dividerBB, keyBoardView, llTop, tips, tipsClose,
          tipsLayout, viewRichEditor);
    }
    // On a miss, id holds the failing constant, for example R.id.tips_close when tips was found
    // but its close icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
