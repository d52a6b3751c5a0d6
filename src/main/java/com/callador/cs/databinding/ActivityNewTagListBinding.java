/*
 * Binds the views of the activity_new_tag_list layout to typed, final fields so callers can reach
 * them without their own lookups. The inflate overloads build the view tree from the layout and
 * pass its root to bind. bind resolves each required child by id in a fixed order and only then
 * calls the private constructor, which stores every reference. A view absent from the tree stops
 * binding at the first missing id and raises a NullPointerException naming that id, so an instance
 * never holds a null field. getRoot hands back the inflated root so the caller can place it on
 * screen.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.view.TagFlowLayout;
import com.callador.cs.view.uiwidget.UiTopLoadingView;
import com.callador.cs.view.uiwidget.UiTopTagIndicator;

/**
 * @noinspection ALL
 */
public final class ActivityNewTagListBinding implements ViewBinding {
    /**
     * Root of the bound tree, taken from the view given to bind after a cast to ConstraintLayout;
     * kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public fields below are final and set once by the constructor. bind builds an instance
     * only after every lookup has succeeded, so none of them is null on a constructed binding.
     */
    @NonNull
    public final LinearLayoutCompat bottomFrame;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final LinearLayout commpanyTags;

    @NonNull
    public final TagFlowLayout companyTagFlow;

    @NonNull
    public final RecyclerView companyTagLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final UiTopLoadingView loadingView;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final TagFlowLayout personTagLayout;

    @NonNull
    public final ConstraintLayout personTags;

    @NonNull
    public final TagFlowLayout projectTagFlow;

    @NonNull
    public final RecyclerView projectTagLayout;

    @NonNull
    public final ConstraintLayout projectTags;

    @NonNull
    public final UiTopTagIndicator rgTop;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvPersonTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final View vBottomLine;

    /**
     * Private so that bind is the only way to build an instance; it just stores each argument, in
     * the same order as the field declarations, and does no checks of its own.
     */
    private ActivityNewTagListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat bottomFrame, @NonNull ConstraintLayout clToolbar,
            @NonNull LinearLayout commpanyTags, @NonNull TagFlowLayout companyTagFlow,
            @NonNull RecyclerView companyTagLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivSet, @NonNull UiTopLoadingView loadingView,
            @NonNull NestedScrollView nsv, @NonNull TagFlowLayout personTagLayout,
            @NonNull ConstraintLayout personTags, @NonNull TagFlowLayout projectTagFlow,
            @NonNull RecyclerView projectTagLayout, @NonNull ConstraintLayout projectTags,
            @NonNull UiTopTagIndicator rgTop, @NonNull TextView tvClose,
            @NonNull TextView tvPersonTag, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.bottomFrame = bottomFrame;
        this.clToolbar = clToolbar;
        this.commpanyTags = commpanyTags;
        this.companyTagFlow = companyTagFlow;
        this.companyTagLayout = companyTagLayout;
        this.ivBack = ivBack;
        this.ivSet = ivSet;
        this.loadingView = loadingView;
        this.nsv = nsv;
        this.personTagLayout = personTagLayout;
        this.personTags = personTags;
        this.projectTagFlow = projectTagFlow;
        this.projectTagLayout = projectTagLayout;
        this.projectTags = projectTags;
        this.rgTop = rgTop;
        this.tvClose = tvClose;
        this.tvPersonTag = tvPersonTag;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.vBottomLine = vBottomLine;
    }

    /**
     * Returns the same root object that bind received, so adding it to a parent uses the tree
     * these fields point into.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container; the caller must attach getRoot itself.
     */
    @NonNull
    public static ActivityNewTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true the parent must be non-null,
     * or parent.addView throws a NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivityNewTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is left false here and done by hand below, so inflate returns the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_new_tag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view still throws even when the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and throws if any is absent or if rootView is not
     * a ConstraintLayout.
     */
    @NonNull
    public static ActivityNewTagListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below with id
        // still holding the id that was not found; reaching the return at its end means all
        // lookups succeeded.
        missingId: {
            // id is set before each lookup so that, on a break, it names the view that failed. The
            // lookups run in a fixed order, so with two views missing only the first one checked
            // is reported.
            id = R.id.bottomFrame;
            // findChildViewById searches the children of rootView and returns null when none has
            // this id. Its generic result is cast to the declared type, so a view of another class
            // at this id raises a ClassCastException instead of reaching the null check.
            LinearLayoutCompat bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.commpanyTags;
            LinearLayout commpanyTags = ViewBindings.findChildViewById(rootView, id);
            if (commpanyTags == null) {
                break missingId;
            }

            id = R.id.companyTagFlow;
            TagFlowLayout companyTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (companyTagFlow == null) {
                break missingId;
            }

            id = R.id.companyTagLayout;
            RecyclerView companyTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyTagLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_set;
            ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.loadingView;
            UiTopLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.personTagLayout;
            TagFlowLayout personTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (personTagLayout == null) {
                break missingId;
            }

            id = R.id.personTags;
            ConstraintLayout personTags = ViewBindings.findChildViewById(rootView, id);
            if (personTags == null) {
                break missingId;
            }

            id = R.id.projectTagFlow;
            TagFlowLayout projectTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (projectTagFlow == null) {
                break missingId;
            }

            id = R.id.projectTagLayout;
            RecyclerView projectTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (projectTagLayout == null) {
                break missingId;
            }

            id = R.id.projectTags;
            ConstraintLayout projectTags = ViewBindings.findChildViewById(rootView, id);
            if (projectTags == null) {
                break missingId;
            }

            id = R.id.rgTop;
            UiTopTagIndicator rgTop = ViewBindings.findChildViewById(rootView, id);
            if (rgTop == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvPersonTag;
            TextView tvPersonTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.vBottomLine;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException after all child lookups have passed.
            return new ActivityNewTagListBinding((ConstraintLayout) rootView, bottomFrame,
                    clToolbar, commpanyTags, companyTagFlow, companyTagLayout, ivBack, ivSet,
                    loadingView, nsv, personTagLayout, personTags, projectTagFlow, projectTagLayout,
                    projectTags, rgTop, tvClose, tvPersonTag, tvTitle, tvTitle2, tvTitle3,
                    vBottomLine);
        }
        // For example, if bottomFrame and clToolbar are found but commpanyTags is not, id equals
        // R.id.commpanyTags and getResourceName turns it into a name of the form
        // package:id/commpanyTags for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers never receive a partly
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
