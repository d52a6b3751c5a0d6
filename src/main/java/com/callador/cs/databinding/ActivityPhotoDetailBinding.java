/*
 * Binds the views of the activity_photo_detail layout, under a ConstraintLayout root, to typed,
 * final fields, several of them MaterialButton instances and one a ViewPager2. The inflate
 * overloads create the tree and hand its root to bind. bind checks each required child by id in a
 * fixed order. Only when every one is present does it call the private constructor; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.callador.cs.R;

/**
 * @noinspection ALL
 */
public final class ActivityPhotoDetailBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnImageEditMark;

    @NonNull
    public final ConstraintLayout clControl;

    @NonNull
    public final View dividerD;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final MaterialButton tvAddTo;

    @NonNull
    public final MaterialButton tvDelete;

    @NonNull
    public final MaterialButton tvDetail;

    @NonNull
    public final MaterialButton tvSend;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MaterialButton tvWatermark;

    @NonNull
    public final ViewPager2 vpBigPhoto;

    /**
     * Called only from bind after all thirteen children have been found, so each field is non-null
     * for the life of the binding.
     */
    private ActivityPhotoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnImageEditMark, @NonNull ConstraintLayout clControl,
            @NonNull View dividerD, @NonNull ImageView ivBack, @NonNull ImageView ivTag,
            @NonNull ConstraintLayout toolBar, @NonNull MaterialButton tvAddTo,
            @NonNull MaterialButton tvDelete, @NonNull MaterialButton tvDetail,
            @NonNull MaterialButton tvSend, @NonNull TextView tvTitle,
            @NonNull MaterialButton tvWatermark, @NonNull ViewPager2 vpBigPhoto) {
        this.rootView = rootView;
        this.btnImageEditMark = btnImageEditMark;
        this.clControl = clControl;
        this.dividerD = dividerD;
        this.ivBack = ivBack;
        this.ivTag = ivTag;
        this.toolBar = toolBar;
        this.tvAddTo = tvAddTo;
        this.tvDelete = tvDelete;
        this.tvDetail = tvDetail;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.tvWatermark = tvWatermark;
        this.vpBigPhoto = vpBigPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, which leaves the root
     * without layout parameters derived from a container.
     */
    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than parent, which bind
        // requires. The optional addView then attaches it, and throws a NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The block is left by a break on the first null lookup, so the lines after it run only on
        // failure and the return inside it only on success.
        missingId: {
            id = R.id.btn_image_edit_mark;
            // The field type MaterialButton is enforced by an implicit cast, so a different view
            // class at this id throws ClassCastException rather than counting as missing.
            MaterialButton btnImageEditMark = ViewBindings.findChildViewById(rootView, id);
            if (btnImageEditMark == null) {
                break missingId;
            }

            id = R.id.cl_control;
            ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
            if (clControl == null) {
                break missingId;
            }

            id = R.id.divider_d;
            View dividerD = ViewBindings.findChildViewById(rootView, id);
            if (dividerD == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_add_to;
            MaterialButton tvAddTo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTo == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            MaterialButton tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_send;
            MaterialButton tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_watermark;
            MaterialButton tvWatermark = ViewBindings.findChildViewById(rootView, id);
            if (tvWatermark == null) {
                break missingId;
            }

            id = R.id.vp_big_Photo;
            ViewPager2 vpBigPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vpBigPhoto == null) {
                break missingId;
            }

            // With all thirteen lookups done, the root is cast; a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityPhotoDetailBinding((ConstraintLayout) rootView, btnImageEditMark,
                    clControl, dividerD, ivBack, ivTag, toolBar, tvAddTo, tvDelete, tvDetail,
                    tvSend, tvTitle, tvWatermark, vpBigPhoto);
        }
        // For example, if btn_image_edit_mark, cl_control and divider_d resolve but ivBack does
        // not, id equals R.id.ivBack and the message gets a name of the form package:id/ivBack
        // appended.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever gets a binding with a null field; the exception
        // propagates out through inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
