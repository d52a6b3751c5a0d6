package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * View binding for the layout {@code mine_bottom_item}.
 */
public final class MineBottomItemBinding implements ViewBinding {

    /**
     * The root view of the corresponding layout file.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The view with the ID @line_top.
     *
     * @see R.id#line_top
     */
    @NonNull
    public final View lineTop;
    /**
     * The view with the ID @tv_bottom_name.
     *
     * @see R.id#tv_bottom_name
     */
    @NonNull
    public final TextView tvBottomName;

    /**
     * The private constructor is responsible for accepting all of the view references
     * corresponding to the resource IDs referred to by the layout file, as well as the rootView.
     */
    private MineBottomItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull View lineTop,
            @NonNull TextView tvBottomName
    ) {
        // Only bind calls this, and only after every lookup succeeded, so none of these fields is
        // ever null.
        this.rootView = rootView;
        this.lineTop = lineTop;
        this.tvBottomName = tvBottomName;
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
    public static MineBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param parent         The view whose layout params are used for the inflated root; may be null.
     * @param attachToParent Whether the inflated root should be added to parent.
     */
    @NonNull
    public static MineBottomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below so that inflate returns the layout's
        // own root; parent here only supplies layout params.
        @NonNull final View root = inflater.inflate(R.layout.mine_bottom_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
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
    public static MineBottomItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the ID of the first missing one is reported.
        int id;
        missingId:
        {
            // line_top also appears in other layouts; the lookup stays inside this rootView, so
            // other layouts using the same ID do not interfere.
            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.tv_bottom_name;
            TextView tvBottomName = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException instead of
            // the missing-view exception.
            return new MineBottomItemBinding((LinearLayout) rootView, lineTop, tvBottomName);
        }
        // id still holds the first ID that was not found, since the block exits at the first
        // failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
