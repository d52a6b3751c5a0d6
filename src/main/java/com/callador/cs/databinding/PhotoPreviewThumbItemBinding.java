package com.callador.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.R;

/**
 * View binding for the layout {@code photo_preview_thumb_item}.
 */
public final class PhotoPreviewThumbItemBinding implements ViewBinding {

    /**
     * The root view of the corresponding layout file.
     */
    @NonNull
    private final ShapeableImageView rootView;
    /**
     * The thumbnail image, which is the root view itself.
     */
    @NonNull
    public final ShapeableImageView ivPreviewThumb;

    /**
     * The private constructor is responsible for accepting all of the view references
     * corresponding to the resource IDs referred to by the layout file, as well as the rootView.
     */
    private PhotoPreviewThumbItemBinding(
            @NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView ivPreviewThumb
    ) {
        this.rootView = rootView;
        this.ivPreviewThumb = ivPreviewThumb;
    }

    /**
     * Returns the root view of the corresponding layout file
     */
    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     */
    @NonNull
    public static PhotoPreviewThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param parent         The view whose layout params are used for the inflated root; may be null.
     * @param attachToParent Whether the inflated root should be added to parent.
     */
    @NonNull
    public static PhotoPreviewThumbItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the image itself; attaching is done
        // separately below.
        @NonNull final View root = inflater.inflate(R.layout.photo_preview_thumb_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided rootView to an instance of this view binding class.
     *
     * @param rootView The root view of the corresponding layout file which should be bound to this view binding class.
     * @return An instance bound to rootView.
     * @throws NullPointerException if rootView is null.
     */
    @NonNull
    public static PhotoPreviewThumbItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has no child views: the thumbnail is the root itself, so no ID lookup takes
        // place and no missing-view case exists.
        ShapeableImageView ivPreviewThumb = (ShapeableImageView) rootView;

        // Both fields refer to the same object; a root that is not a ShapeableImageView has
        // already failed the cast above.
        return new PhotoPreviewThumbItemBinding((ShapeableImageView) rootView, ivPreviewThumb);
    }
}
