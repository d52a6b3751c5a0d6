/*
 * Pointer-input handler that listens for multi-touch transform gestures and passes each zoom step
 * into the shared scale state through PerPhotoZoomChange.
 */
package com.callador.cs.ui.compose

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class PerPhotoGestureDetector(private val scaleDelegate: MutableState<Float>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Suspends here, handling gesture after gesture until the pointer-input coroutine is
        // cancelled.
        scope.detectTransformGestures(onGesture = PerPhotoZoomChange(scaleDelegate))
    }
}
