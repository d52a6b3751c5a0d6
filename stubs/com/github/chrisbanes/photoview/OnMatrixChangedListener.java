// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which is not served here.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

/** Told the displayed rectangle of the drawable each time the zoom or pan changes. */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
