/*
 * Multiplies the shared scale by each gesture event's zoom factor and ignores the centroid, pan
 * and rotation.
 */
package com.callador.cs.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.blankj.utilcode.util.LogUtils

class PerPhotoZoomChange(private val scaleDelegate: MutableState<Float>) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        // Zoom is relative to the previous event, so steps accumulate with no clamp: two steps of
        // 1.1 take 1.0 to 1.21.
        scaleDelegate.value = scaleDelegate.value * zoom
        LogUtils.dTag("way", "zoom: $zoom")
    }
}
