/*
 * Binds the views of the activity_partly_share_record layout, whose root is a LinearLayout, to
 * typed, final fields. inflate builds the tree and passes the root to bind. bind looks up each
 * required child by id in declaration order and builds the binding through the private constructor
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.callador.cs.R;

/**
 * @noinspection ALL
 */
public final class ActivityPartlyShareRecordBinding implements ViewBinding {
    /**
     * Root received by bind and cast to LinearLayout; getRoot is its only accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clBottomPerson;

    @NonNull
    public final Guideline gl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MaterialToolbar mdToolbar;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout tvCirculation;

    @NonNull
    public final LinearLayout tvShare;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, so every argument has already been checked for null; the constructor
     * copies them into fields without further checks.
     */
    private ActivityPartlyShareRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottomPerson,
            @NonNull Guideline gl, @NonNull ImageView ivBack,
            @NonNull MaterialToolbar mdToolbar, @NonNull RecyclerView rvContent,
            @NonNull ConstraintLayout topBar, @NonNull View topDivider,
            @NonNull LinearLayout tvCirculation, @NonNull LinearLayout tvShare,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clBottomPerson = clBottomPerson;
        this.gl = gl;
        this.ivBack = ivBack;
        this.mdToolbar = mdToolbar;
        this.rvContent = rvContent;
        this.topBar = topBar;
        this.topDivider = topDivider;
        this.tvCirculation = tvCirculation;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartlyShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent fails at addView; otherwise the parent is used only
     * to give the root its layout parameters.
     */
    @NonNull
    public static ActivityPartlyShareRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself, which bind needs, since it
        // casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.activity_partly_share_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartlyShareRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup either yields a view or breaks out of this block with id left on the id that
        // failed, skipping the remaining lookups.
        missingId: {
            id = R.id.cl_bottom;
            // A child whose class does not match the declared field type fails with a
            // ClassCastException at the assignment, not through the missing-id path.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clBottomPerson;
            ConstraintLayout clBottomPerson = ViewBindings.findChildViewById(rootView, id);
            if (clBottomPerson == null) {
                break missingId;
            }

            id = R.id.gl;
            Guideline gl = ViewBindings.findChildViewById(rootView, id);
            if (gl == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.md_toolbar;
            MaterialToolbar mdToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mdToolbar == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tvCirculation;
            LinearLayout tvCirculation = ViewBindings.findChildViewById(rootView, id);
            if (tvCirculation == null) {
                break missingId;
            }

            id = R.id.tvShare;
            LinearLayout tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups succeeded; the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityPartlyShareRecordBinding((LinearLayout) rootView, clBottom,
                    clBottomPerson, gl, ivBack, mdToolbar, rvContent, topBar, topDivider,
                    tvCirculation, tvShare, tvTitle);
        }
        // If, say, cl_bottom through topBar are found but topDivider is not, id holds
        // R.id.topDivider and the message ends with a name of the form package:id/topDivider.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means inflate and bind never return a binding with a null field; the
        // exception propagates to whoever called them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
