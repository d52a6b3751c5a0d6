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

import com.callador.cs.R;

/**
 * View binding for the layout {@code pop_second_circulation}.
 */
public final class PopSecondCirculationBinding implements ViewBinding {

    /**
     * The root view of the corresponding layout file.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The view with the ID @bottomGuide.
     *
     * @see R.id#bottomGuide
     */
    @NonNull
    public final Guideline bottomGuide;
    /**
     * The view with the ID @clTip.
     *
     * @see R.id#clTip
     */
    @NonNull
    public final ConstraintLayout clTip;
    /**
     * The view with the ID @iv.
     *
     * @see R.id#iv
     */
    @NonNull
    public final ImageView iv;
    /**
     * The view with the ID @ivCloseTip.
     *
     * @see R.id#ivCloseTip
     */
    @NonNull
    public final ImageView ivCloseTip;
    /**
     * The view with the ID @llFinish.
     *
     * @see R.id#llFinish
     */
    @NonNull
    public final LinearLayout llFinish;
    /**
     * The view with the ID @llLeft.
     *
     * @see R.id#llLeft
     */
    @NonNull
    public final LinearLayout llLeft;
    /**
     * The view with the ID @projectTags.
     *
     * @see R.id#projectTags
     */
    @NonNull
    public final ConstraintLayout projectTags;
    /**
     * The view with the ID @recyclerView.
     *
     * @see R.id#recyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The view with the ID @tvCancel.
     *
     * @see R.id#tvCancel
     */
    @NonNull
    public final TextView tvCancel;
    /**
     * The view with the ID @tvCurrentProjectName.
     *
     * @see R.id#tvCurrentProjectName
     */
    @NonNull
    public final TextView tvCurrentProjectName;
    /**
     * The view with the ID @tvFinish.
     *
     * @see R.id#tvFinish
     */
    @NonNull
    public final TextView tvFinish;
    /**
     * The view with the ID @tvMainTitle.
     *
     * @see R.id#tvMainTitle
     */
    @NonNull
    public final TextView tvMainTitle;
    /**
     * The view with the ID @tvNoTip.
     *
     * @see R.id#tvNoTip
     */
    @NonNull
    public final TextView tvNoTip;
    /**
     * The view with the ID @tvSend.
     *
     * @see R.id#tvSend
     */
    @NonNull
    public final TextView tvSend;
    /**
     * The view with the ID @tvTag.
     *
     * @see R.id#tvTag
     */
    @NonNull
    public final TextView tvTag;
    /**
     * The view with the ID @tvTitle2.
     *
     * @see R.id#tvTitle2
     */
    @NonNull
    public final TextView tvTitle2;

    /**
     * The private constructor is responsible for accepting all of the view references
     * corresponding to the resource IDs referred to by the layout file, as well as the rootView.
     */
    private PopSecondCirculationBinding(
            @NonNull LinearLayout rootView,
            @NonNull Guideline bottomGuide,
            @NonNull ConstraintLayout clTip,
            @NonNull ImageView iv,
            @NonNull ImageView ivCloseTip,
            @NonNull LinearLayout llFinish,
            @NonNull LinearLayout llLeft,
            @NonNull ConstraintLayout projectTags,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCancel,
            @NonNull TextView tvCurrentProjectName,
            @NonNull TextView tvFinish,
            @NonNull TextView tvMainTitle,
            @NonNull TextView tvNoTip,
            @NonNull TextView tvSend,
            @NonNull TextView tvTag,
            @NonNull TextView tvTitle2
    ) {
        // Called only from bind after all sixteen lookups succeeded, so none of these fields is
        // ever null.
        this.rootView = rootView;
        this.bottomGuide = bottomGuide;
        this.clTip = clTip;
        this.iv = iv;
        this.ivCloseTip = ivCloseTip;
        this.llFinish = llFinish;
        this.llLeft = llLeft;
        this.projectTags = projectTags;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvCurrentProjectName = tvCurrentProjectName;
        this.tvFinish = tvFinish;
        this.tvMainTitle = tvMainTitle;
        this.tvNoTip = tvNoTip;
        this.tvSend = tvSend;
        this.tvTag = tvTag;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * Returns the root view of the corresponding layout file
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     */
    @NonNull
    public static PopSecondCirculationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned root has no layout params from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param parent         The view whose layout params are used for the inflated root; may be null.
     * @param attachToParent Whether the inflated root should be added to parent.
     */
    @NonNull
    public static PopSecondCirculationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout's own LinearLayout root is returned and handed
        // to bind; parent only supplies layout params.
        @NonNull final View root = inflater.inflate(R.layout.pop_second_circulation, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided rootView to an instance of this view binding class.
     *
     * @param rootView The root view of the corresponding layout file which should be bound to this view binding class.
     * @return An instance bound to the child views of rootView.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static PopSecondCirculationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the ID of the first missing one is reported.
        int id;
        // Sixteen required IDs are checked in field order and the block exits at the first null,
        // so a layout missing several views reports only the earliest, e.g. clTip is reported
        // before tvNoTip.
        missingId:
        {
            // The Guideline is required like any visible view; removing it from the layout makes
            // every bind of this layout throw.
            id = R.id.bottomGuide;
            Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            // clTip, ivCloseTip and tvNoTip are each required individually; hiding them in the
            // layout is fine, but removing any one makes bind throw.
            id = R.id.clTip;
            ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
            if (clTip == null) {
                break missingId;
            }

            // The ID iv is looked up exactly as named; any ImageView subclass under it satisfies
            // the typed assignment, any other view type throws ClassCastException.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivCloseTip;
            ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseTip == null) {
                break missingId;
            }

            id = R.id.llFinish;
            LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
            if (llFinish == null) {
                break missingId;
            }

            id = R.id.llLeft;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            // projectTags, recyclerView, tvCancel, tvSend, tvTag and tvTitle2 use the same IDs as
            // pop_create_circulation; each lookup is confined to this rootView, so the two layouts
            // do not see each other's views.
            id = R.id.projectTags;
            ConstraintLayout projectTags = ViewBindings.findChildViewById(rootView, id);
            if (projectTags == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCurrentProjectName;
            TextView tvCurrentProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentProjectName == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tvMainTitle;
            TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = R.id.tvNoTip;
            TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTip == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The root must be the layout's LinearLayout; a different root type throws
            // ClassCastException after all sixteen children were already found.
            return new PopSecondCirculationBinding((LinearLayout) rootView, bottomGuide, clTip, iv,
                    ivCloseTip, llFinish, llLeft, projectTags, recyclerView, tvCancel,
                    tvCurrentProjectName, tvFinish, tvMainTitle, tvNoTip, tvSend, tvTag, tvTitle2);
        }
        // Maps the failed numeric ID to its resource name, e.g. a name ending in id/tvNoTip, so
        // the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
