/*
 * Holds typed references to the views of a record-creation layout so callers can reach them
 * without doing their own id lookups. inflate creates the layout's view tree and hands the root to
 * bind. bind looks up each required child by resource id in a fixed nested order and builds the
 * binding only when every child is found. The app bar is an included layout, so it is wrapped in
 * its own AppBarWithWeatherBinding. A missing child makes bind throw instead of returning a partly
 * filled binding.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityCreateRecordBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarWithWeatherBinding appBar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    public ActivityCreateRecordBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppBarWithWeatherBinding appBar, @NonNull MaterialButton button,
            @NonNull ConstraintLayout contentLayout, @NonNull View firstDivider,
            @NonNull View secondDivider, @NonNull View thirdDivider,
            @NonNull RecyclerView recyclerView, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.button = button;
        this.contentLayout = contentLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the inflated layout's top view, which bind casts to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root takes no layout parameters from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested, because with true
        // LayoutInflater returns the parent instead of the inflated root, and bind must receive
        // the root. The parent still supplies layout parameters, and the root is added to it by
        // hand below.
        View root = inflater.inflate(2131558452, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateRecordBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being looked up, so when a lookup fails it
        // names exactly that view in the exception.
        int id;
        id = 2131361882;
        View appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The included layout is bound as soon as it is found, before the remaining lookups
            // run.
            AppBarWithWeatherBinding binding_appBar = AppBarWithWeatherBinding.bind(appBar);
            id = 2131361924;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = 2131361964;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = 2131362045;
                    View firstDivider = ViewBindings.findChildViewById(rootView, id);
                    if (firstDivider != null) {
                        id = 2131362046;
                        View secondDivider = ViewBindings.findChildViewById(rootView, id);
                        if (secondDivider != null) {
                            id = 2131362047;
                            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
                            if (thirdDivider != null) {
                                id = 2131362466;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = 2131362634;
                                    MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
                                    if (firstButton != null) {
                                        id = 2131362639;
                                        MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
                                        if (secondButton != null) {
                                            id = 2131362680;
                                            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
                                            if (thirdButton != null) {
                                                // The root itself is not looked up but cast, so a
                                                // layout whose top view is not a ConstraintLayout
                                                // fails here with ClassCastException.
                                                return new ActivityCreateRecordBinding((ConstraintLayout) rootView,
                                                        binding_appBar, button, contentLayout, firstDivider,
                                                        secondDivider, thirdDivider, recyclerView, firstButton,
                                                        secondButton, thirdButton);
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
        // Reached only when some lookup returned null, and the message carries the resource entry
        // name for that id. If several views are missing, only the first one in this lookup order
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
