// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves. Written from the app's
// call sites: how the image viewer loads its image.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface XPopupImageLoader {
    /** Loads uri (a URL, file, resource id ...) into imageView. */
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);
}
