package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * View binding for the layout {@code mine_project_item}.
 */
public final class MineProjectItemBinding implements ViewBinding {

    /**
     * The root view of the corresponding layout file.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The view with the ID @ed_content.
     *
     * @see R.id#ed_content
     */
    @NonNull
    public final EditText edContent;
    /**
     * The view with the ID @line_top.
     *
     * @see R.id#line_top
     */
    @NonNull
    public final View lineTop;
    /**
     * The view with the ID @tv_project_name.
     *
     * @see R.id#tv_project_name
     */
    @NonNull
    public final TextView tvProjectName;

    /**
     * The private constructor is responsible for accepting all of the view references
     * corresponding to the resource IDs referred to by the layout file, as well as the rootView.
     */
    private MineProjectItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText edContent,
            @NonNull View lineTop,
            @NonNull TextView tvProjectName
    ) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.lineTop = lineTop;
        this.tvProjectName = tvProjectName;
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
    public static MineProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param parent         The view whose layout params are used for the inflated root; may be null.
     * @param attachToParent Whether the inflated root should be added to parent.
     */
    @NonNull
    public static MineProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is this layout's root even when a
        // parent is given.
        @NonNull final View root = inflater.inflate(R.layout.mine_project_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws
            // NullPointerException.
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
    public static MineProjectItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the ID of the first missing one is reported.
        int id;
        // Lookups run in the order ed_content, line_top, tv_project_name; if several are absent,
        // only the first in this order is reported.
        missingId:
        {
            // The generic lookup is typed by the assignment target; if the view with this ID is
            // not an EditText, the assignment throws ClassCastException.
            id = R.id.ed_content;
            EditText edContent = ViewBindings.findChildViewById(rootView, id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            // Every argument was checked non-null above, which is what lets the fields be declared
            // @NonNull.
            return new MineProjectItemBinding((LinearLayout) rootView, edContent, lineTop,
                    tvProjectName);
        }
        // getResourceName yields the full name, for example one ending in id/line_top, so the
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
