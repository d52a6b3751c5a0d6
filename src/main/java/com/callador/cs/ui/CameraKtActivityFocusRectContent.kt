/*
 * Draws the focus rectangle inside an animated-visibility scope, scaled by a density factor and
 * passed the activity's current focus idle state.
 */
package com.callador.cs.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callador.cs.ui.compose.FocusRect
import com.callador.cs.ui.compose.densityRate

internal class CameraKtActivityFocusRectContent(
    private val activity: CameraKtActivity
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        FocusRect(
            Modifier.size(
                (60 * densityRate).dp
            ),
            activity.focusIdleState.value
        )
    }
}
