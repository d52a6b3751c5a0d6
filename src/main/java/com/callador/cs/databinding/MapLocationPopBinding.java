package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callador.cs.R;
import com.callador.cs.utils.ClearEditText;

/**
 * View binding for the layout {@code map_location_pop}.
 */
public final class MapLocationPopBinding implements ViewBinding {

    /**
     * The root view of the corresponding layout file.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The view with the ID @et_search.
     *
     * @see R.id#et_search
     */
    @NonNull
    public final ClearEditText etSearch;
    /**
     * The view with the ID @llSearch.
     *
     * @see R.id#llSearch
     */
    @NonNull
    public final LinearLayout llSearch;
    /**
     * The view with the ID @rl_close.
     *
     * @see R.id#rl_close
     */
    @NonNull
    public final RelativeLayout rlClose;
    /**
     * The view with the ID @rv_poi.
     *
     * @see R.id#rv_poi
     */
    @NonNull
    public final RecyclerView rvPoi;
    /**
     * The view with the ID @tv_city_name.
     *
     * @see R.id#tv_city_name
     */
    @NonNull
    public final TextView tvCityName;

    /**
     * The private constructor is responsible for accepting all of the view references
     * corresponding to the resource IDs referred to by the layout file, as well as the rootView.
     */
    private MapLocationPopBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ClearEditText etSearch,
            @NonNull LinearLayout llSearch,
            @NonNull RelativeLayout rlClose,
            @NonNull RecyclerView rvPoi,
            @NonNull TextView tvCityName
    ) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.rlClose = rlClose;
        this.rvPoi = rvPoi;
        this.tvCityName = tvCityName;
    }

    /**
     * Returns the root view of the corresponding layout file
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     */
    @NonNull
    public static MapLocationPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached; the caller must place it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param parent         The view whose layout params are used for the inflated root; may be null.
     * @param attachToParent Whether the inflated root should be added to parent.
     */
    @NonNull
    public static MapLocationPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off even when attachToParent is true, because inflating with attachment
        // on would return the parent instead of the layout root that bind needs.
        @NonNull final View root = inflater.inflate(R.layout.map_location_pop, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null, or this call
            // throws NullPointerException.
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
    public static MapLocationPopBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the ID of the first missing one is reported.
        int id;
        // The labelled block keeps id at the last ID tried, so breaking out leaves it holding
        // exactly the view that was not found; IDs after it are never checked.
        missingId:
        {
            id = R.id.et_search;
            ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rl_close;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rv_poi;
            RecyclerView rvPoi = ViewBindings.findChildViewById(rootView, id);
            if (rvPoi == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            // The cast assumes the bound view is this layout's RelativeLayout root; any other root
            // type fails here with ClassCastException.
            return new MapLocationPopBinding((RelativeLayout) rootView, etSearch, llSearch,
                    rlClose, rvPoi, tvCityName);
        }
        // Turns the numeric ID into its resource name, e.g. a name ending in id/rl_close, so the
        // exception message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
