/*
 * Binds fragment_big_photo_preview: a ConstraintLayout root carrying an ImageView and a
 * WatermarkView. inflate creates the layout and passes it to bind, which finds both children and
 * throws with the name of the first one it cannot find.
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

import com.callador.cs.R;
import com.callador.cs.view.WatermarkView;

public final class FragmentBigPhotoPreviewBinding implements ViewBinding {

    /**
     * Holds the root view despite its name; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout ConstraintLayout2;

    @NonNull
    public final WatermarkView watermarkView;

    @NonNull
    public final ImageView imageView;

    /**
     * The parameter order (root, image, watermark) differs from the field order, so bind must pass
     * imageView before watermarkView.
     */
    public FragmentBigPhotoPreviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull WatermarkView watermarkView) {
        this.ConstraintLayout2 = constraintLayout;
        this.watermarkView = watermarkView;
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentBigPhotoPreviewBinding bind(@NonNull View view) {
        // The imageView lookup runs first; if it fails, the exception names the view from the
        // value of i set here, and the watermark lookup is skipped.
        int i = 2131362252;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            i = 2131362772;
            WatermarkView watermarkView = (WatermarkView) ViewBindings.findChildViewById(view, R.id.watermarkView);
            if (watermarkView != null) {
                return new FragmentBigPhotoPreviewBinding((ConstraintLayout) view, imageView, watermarkView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentBigPhotoPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // false keeps the returned view as the layout root; when z is true it is then added to
        // viewGroup, which must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_big_photo_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.ConstraintLayout2;
    }
}
