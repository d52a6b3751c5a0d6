/*
 * Typed references to the views of activity_main1: a ConstraintLayout root holding bgMain,
 * childView, imageView, a MagicIndicator and a ViewPager2. inflate creates the layout and hands
 * its root to bind. bind looks up each required child in a fixed order and either builds the
 * binding or throws, naming the first child it could not find.
 */
package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.callador.cs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMain1Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgMain;

    @NonNull
    public final View childView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments are positional: the root comes first and is what getRoot returns; bind must pass
     * the children in this same order.
     */
    public ActivityMain1Binding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull ImageView imageView, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.bgMain = constraintLayout2;
        this.childView = view;
        this.imageView = imageView;
        this.indicator = magicIndicator;
        this.pager = viewPager2;
    }

    @NonNull
    public static ActivityMain1Binding bind(@NonNull View view) {
        // i is overwritten before each lookup, so when one returns null the exception hands that
        // step's value to getResourceName. The chain stops at the first missing view, so the views
        // after it are never checked.
        int i = 2131361993;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bgMain);
        if (constraintLayout != null) {
            i = 2131362053;
            View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.childView);
            if (viewFindChildViewById != null) {
                i = 2131362233;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    i = 2131362311;
                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
                    if (magicIndicator != null) {
                        i = 2131362768;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                        if (viewPager2 != null) {
                            // The root is cast only after all five children are found; a root that
                            // is not a ConstraintLayout throws ClassCastException here.
                            return new ActivityMain1Binding((ConstraintLayout) view, constraintLayout, viewFindChildViewById, imageView, magicIndicator, viewPager2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMain1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs. The
        // view is added to viewGroup afterwards only when z is true, so viewGroup must be non-null
        // in that case.
        View viewInflate = layoutInflater.inflate(R.layout.activity_main1, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ActivityMain1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, inflate has nothing to build layout parameters from, so the root's
        // layout_ attributes are not applied and it stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
