/*
 * Holds typed references to the views of a layout that has an app bar, a toolbar, a header with an
 * avatar, two recycler views, a scroll view and two text views. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by resource id in a fixed nested order
 * and returns a binding only when every child is present. A missing child ends in a
 * NullPointerException that names its resource, so callers never receive a binding with null
 * fields.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMineBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayoutCompat contentContainer;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    public ActivityMineBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar,
            @NonNull LinearLayoutCompat contentContainer, @NonNull ShapeableImageView avatar,
            @NonNull LinearLayout headerLayout, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull NestedScrollView scrollView, @NonNull TextView infoText,
            @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.avatar = avatar;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.scrollView = scrollView;
        this.infoText = infoText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the top view of the inflated layout, which bind has cast to CoordinatorLayout.
        return rootLayout;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root takes no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent;
        // when attaching is requested, the root is added to the parent right after.
        View root = inflater.inflate(2131558457, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only after every earlier one has succeeded, so when the chain falls
        // through, id names the view that failed.
        id = 2131361881;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = 2131361985;
            LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = 2131362233;
                ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
                if (avatar != null) {
                    id = 2131362280;
                    LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (headerLayout != null) {
                        id = 2131362322;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = 2131362475;
                            // firstRecyclerView and secondRecyclerView are found by different ids,
                            // and each field keeps the view of its own id whatever their order in
                            // the layout.
                            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (firstRecyclerView != null) {
                                id = 2131362474;
                                RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (secondRecyclerView != null) {
                                    id = 2131362488;
                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = 2131362659;
                                        TextView infoText = ViewBindings.findChildViewById(rootView, id);
                                        if (infoText != null) {
                                            id = 2131362710;
                                            TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                            if (nameText != null) {
                                                // All children were found. The root is cast rather
                                                // than looked up, so the layout's top view must be a
                                                // CoordinatorLayout or this throws
                                                // ClassCastException.
                                                return new ActivityMineBinding((CoordinatorLayout) rootView, appBar,
                                                        contentContainer, avatar, headerLayout, toolbar,
                                                        firstRecyclerView, secondRecyclerView, scrollView, infoText,
                                                        nameText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. Only
        // the first missing view in lookup order is reported, even if others are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
