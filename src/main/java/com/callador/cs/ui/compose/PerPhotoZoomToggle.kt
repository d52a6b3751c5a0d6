/*
 * Steps the shared scale up by 0.5 on each call and resets it to 1.0 once it exceeds 2.5.
 */
package com.callador.cs.ui.compose

import androidx.compose.runtime.MutableState

class PerPhotoZoomToggle(private val scaleDelegate: MutableState<Float>) : () -> Unit {
    override fun invoke() {
        // Starting from 1.0, calls give 1.5, 2.0, 2.5, 3.0, then 1.0 again.
        if (scaleDelegate.value > 2.5f) {
            scaleDelegate.value = 1.0f
        } else {
            scaleDelegate.value = scaleDelegate.value + 0.5f
        }
    }
}
