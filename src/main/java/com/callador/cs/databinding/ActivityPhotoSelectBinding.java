/*
 * Lets callers reach the views of activity_photo_select by field instead of by findViewById: three
 * bgBtn containers, two images, a RecyclerView, five text views, layout1 and layout2. inflate
 * builds the layout and passes its root to bind. bind resolves the children one at a time in a
 * nested chain and constructs the object only after every lookup succeeds; getRoot returns the
 * ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * Typed view references for activity_photo_select. All thirteen children and the root are required,
 * and bind throws rather than leave any field null.
 */
public final class ActivityPhotoSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgBtn1;

    @NonNull
    public final ConstraintLayout bgBtn2;

    @NonNull
    public final ConstraintLayout bgBtn3;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    /**
     * Filled from the view with id rvPhoto, not recyclerView, so renaming this field does not
     * change which view is looked up.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * There is no textView2 field; the five text fields map to the ids textView1 and textView3
     * through textView6.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Parameter names do not match field names: textView2 through textView5 fill textView3 through
     * textView6. The two layouts come last, after the text views, although their fields are
     * declared earlier. bind relies on this exact order, and reordering parameters of the same
     * type would silently swap views.
     */
    public ActivityPhotoSelectBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6) {
        this.rootView = constraintLayout;
        this.bgBtn1 = constraintLayout2;
        this.bgBtn2 = constraintLayout3;
        this.bgBtn3 = constraintLayout4;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.textView1 = textView;
        this.textView3 = textView2;
        this.textView4 = textView3;
        this.textView5 = textView4;
        this.textView6 = textView5;
        this.layout1 = constraintLayout5;
        this.layout2 = constraintLayout6;
    }

    @NonNull
    public static ActivityPhotoSelectBinding bind(@NonNull View view) {
        // i holds the value to report if the current lookup fails; each step overwrites it just
        // before its findChildViewById call.
        int i = 2131361983;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bgBtn1);
        if (constraintLayout != null) {
            i = 2131361985;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bgBtn2);
            if (constraintLayout2 != null) {
                i = 2131361987;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bgBtn3);
                if (constraintLayout3 != null) {
                    i = 2131362234;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                    if (imageView != null) {
                        i = 2131362251;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                        if (imageView2 != null) {
                            i = 2131362489;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPhoto);
                            if (recyclerView != null) {
                                i = 2131362641;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView1);
                                if (textView != null) {
                                    i = 2131362650;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3);
                                    if (textView2 != null) {
                                        i = 2131362658;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                                        if (textView3 != null) {
                                            i = 2131362695;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                                            if (textView4 != null) {
                                                i = 2131362716;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView6);
                                                if (textView5 != null) {
                                                    // layout1 (the photo list's frame) and layout2 (shown when there
                                                    // are no photos) are looked up last.
                                                    i = R.id.layout1;
                                                    // Unlike the earlier steps, i was set from
                                                    // R.id.layout1 itself, so the name reported on
                                                    // failure comes from the same constant used for the
                                                    // lookup; layout2 follows the same pattern.
                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout1);
                                                    if (constraintLayout5 != null) {
                                                        i = R.id.layout2;
                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout2);
                                                        if (constraintLayout6 != null) {
                                                            // Reached only when every lookup has returned
                                                            // non-null. The root is cast to ConstraintLayout
                                                            // here, and the arguments must follow the
                                                            // constructor's order, with constraintLayout5 and
                                                            // constraintLayout6 last.
                                                            return new ActivityPhotoSelectBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, constraintLayout3, imageView, imageView2, recyclerView, textView, textView2, textView3, textView4, textView5, constraintLayout5, constraintLayout6);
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
                }
            }
        }
        // Reaching this line means one lookup returned null. Because of the nesting, no later view
        // was searched, and the message names only that first missing one via getResourceName(i).
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the result is the layout root itself, which bind expects. z
        // then decides whether the root is added to viewGroup, which must not be null when z is
        // true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_photo_select, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attach step; the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, stored as the constructor's first argument.
        return this.rootView;
    }
}
