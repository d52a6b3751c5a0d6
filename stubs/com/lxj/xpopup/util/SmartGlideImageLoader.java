// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves. Written from the app's
// call sites: the image viewer's loader, over Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/** Loads with Glide, at full resolution when highQuality; shows errImg when loading fails. */
public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errImg;

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this.highQuality = highQuality;
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        RequestOptions options = new RequestOptions().error(errImg);
        if (highQuality) {
            options = options.override(Target.SIZE_ORIGINAL);
        }
        Glide.with(imageView).load(uri).apply(options).into(imageView);
    }
}
