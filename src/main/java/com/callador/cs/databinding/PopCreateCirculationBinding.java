package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.callador.cs.utils.ClearEditText;

/**
 * View binding for the layout {@code pop_create_circulation}.
 */
public final class PopCreateCirculationBinding implements ViewBinding {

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
     * The view with the ID @etTitle.
     *
     * @see R.id#etTitle
     */
    @NonNull
    public final ClearEditText etTitle;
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
     * The view with the ID @tvTitle.
     *
     * @see R.id#tvTitle
     */
    @NonNull
    public final TextView tvTitle;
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
    private PopCreateCirculationBinding(
            @NonNull LinearLayout rootView,
            @NonNull Guideline bottomGuide,
            @NonNull ClearEditText etTitle,
            @NonNull ConstraintLayout projectTags,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCancel,
            @NonNull TextView tvSend,
            @NonNull TextView tvTag,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitle2
    ) {
        // Reached only from bind once all nine lookups have returned non-null views.
        this.rootView = rootView;
        this.bottomGuide = bottomGuide;
        this.etTitle = etTitle;
        this.projectTags = projectTags;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSend = tvSend;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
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
    public static PopCreateCirculationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param parent         The view whose layout params are used for the inflated root; may be null.
     * @param attachToParent Whether the inflated root should be added to parent.
     */
    @NonNull
    public static PopCreateCirculationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off during inflation so the layout's own root comes back rather than
        // the parent; the parent only contributes layout params.
        @NonNull final View root = inflater.inflate(R.layout.pop_create_circulation, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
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
    public static PopCreateCirculationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the ID of the first missing one is reported.
        int id;
        // Nine required IDs are checked in field order; the first absent one ends the block with
        // id pointing at it, e.g. if tvSend is absent the message names tvSend even when tvTag and
        // later ones are absent too.
        missingId:
        {
            // A Guideline is an ordinary View in the hierarchy, so it is found and required like
            // the visible views; removing it from the layout makes bind throw.
            id = R.id.bottomGuide;
            Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            // If the view under etTitle is not a ClearEditText, the typed assignment throws
            // ClassCastException.
            id = R.id.etTitle;
            ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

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

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here,
            // after all children were found.
            return new PopCreateCirculationBinding((LinearLayout) rootView, bottomGuide, etTitle,
                    projectTags, recyclerView, tvCancel, tvSend, tvTag, tvTitle, tvTitle2);
        }
        // Converts the failed numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
