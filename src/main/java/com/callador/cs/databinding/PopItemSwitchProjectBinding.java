package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;

/**
 * View binding for the layout {@code pop_item_switch_project}.
 */
public final class PopItemSwitchProjectBinding implements ViewBinding {

    /**
     * The root view of the corresponding layout file.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The view with the ID @recycler.
     *
     * @see R.id#recycler
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * The view with the ID @tvTopHintHead.
     *
     * @see R.id#tvTopHintHead
     */
    @NonNull
    public final TextView tvTopHintHead;

    /**
     * The private constructor is responsible for accepting all of the view references
     * corresponding to the resource IDs referred to by the layout file, as well as the rootView.
     */
    private PopItemSwitchProjectBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler,
            @NonNull TextView tvTopHintHead
    ) {
        // All arguments come from bind after null checks, so the public fields are never null.
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvTopHintHead = tvTopHintHead;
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
    public static PopItemSwitchProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param parent         The view whose layout params are used for the inflated root; may be null.
     * @param attachToParent Whether the inflated root should be added to parent.
     */
    @NonNull
    public static PopItemSwitchProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root, not the parent, is returned and passed to
        // bind.
        @NonNull final View root = inflater.inflate(R.layout.pop_item_switch_project, parent, false);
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
    public static PopItemSwitchProjectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the ID of the first missing one is reported.
        int id;
        // Only two IDs are required here: recycler, then tvTopHintHead. A missing recycler is
        // reported even when tvTopHintHead is missing too.
        missingId:
        {
            // The layout must keep a view with exactly this ID, or bind throws.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tvTopHintHead;
            TextView tvTopHintHead = ViewBindings.findChildViewById(rootView, id);
            if (tvTopHintHead == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PopItemSwitchProjectBinding((LinearLayout) rootView, recycler, tvTopHintHead);
        }
        // id still holds the ID whose lookup failed; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
