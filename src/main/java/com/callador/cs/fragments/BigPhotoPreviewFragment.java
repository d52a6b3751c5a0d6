/*
 * Shows one picture from a file path passed in the fragment arguments under
 * "photo_detail_pic_path", loading it with Glide into the binding's image view. onCreateView
 * inflates and stores the binding, and onViewCreated then calls initView, so the binding exists
 * before any view is touched. The picture and its watermark are set only when the path is
 * non-blank and the file exists. The watermark view is shown or hidden depending on whether
 * PhotoManager finds watermark info in that same file.
 */
package com.callador.cs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callador.cs.beans.WaterMarkInfo2;
import com.callador.cs.databinding.FragmentBigPhotoPreviewBinding;

import kotlin.text.StringsKt;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.callador.cs.utils.PhotoManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BigPhotoPreviewFragment extends BaseFragment<FragmentBigPhotoPreviewBinding> {

    public static final Companion Companion = new Companion(null);

    // Path of the picture to preview, read lazily from the fragment arguments.
    public final Lazy<String> photoPath = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle arguments = BigPhotoPreviewFragment.this.getArguments();
            return arguments != null ? arguments.getString("photo_detail_pic_path") : null;
        }
    });

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void initView() {
        super.initView();
        String path = getPhotoPath();
        // A null, blank or missing-file path returns early and leaves the image view and watermark
        // view in their inflated state.
        if (path != null && !StringsKt.isBlank(path)) {
            String photoPath = getPhotoPath();
            if (photoPath == null) {
                photoPath = "";
            }
            if (new File(photoPath).exists()) {
                Glide.with(getBinding().getRoot()).load(getPhotoPath()).into(getBinding().imageView);
                updateWatermark();
            }
        }
    }

    public final String getPhotoPath() {
        return this.photoPath.getValue();
    }

    /**
     * Can be called again to refresh the overlay, but only after onCreateView has set the binding.
     * A null path becomes a File for "", and a null result from PhotoManager hides the view
     * instead of leaving a stale watermark showing.
     */
    public final void updateWatermark() {
        String photoPath = getPhotoPath();
        File file = new File(photoPath == null ? "" : photoPath);
        FragmentBigPhotoPreviewBinding _binding = getBinding();
        WaterMarkInfo2 waterMarkInfo2I = PhotoManager.INSTANCE.getPhotoWatermarkOld(file);
        if (waterMarkInfo2I != null) {
            View waterMark = _binding.waterMark;
            Intrinsics.checkNotNullExpressionValue(waterMark, "waterMark");
            waterMark.setVisibility(0);
            _binding.waterMark.setWatermark(waterMarkInfo2I);
        } else {
            View waterMark2 = _binding.waterMark;
            Intrinsics.checkNotNullExpressionValue(waterMark2, "waterMark");
            waterMark2.setVisibility(8);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        FragmentBigPhotoPreviewBinding fragmentBigPhotoPreviewBindingInflate = FragmentBigPhotoPreviewBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentBigPhotoPreviewBindingInflate, "inflate(inflater, container, false)");
        setBinding(fragmentBigPhotoPreviewBindingInflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first, and initView follows once the view hierarchy exists.
        super.onViewCreated(view, bundle);
        initView();
    }
}
