/*
 * Composable wrapper that renders the activity's TitleBar wherever this object is invoked.
 */
package com.callador.cs.ui.compose

import androidx.compose.runtime.Composable

class TitleBarContent(
    private val activity: ImageSelectActivity,
) {
    @Composable
    operator fun invoke() {
        activity.TitleBar()
    }
}
