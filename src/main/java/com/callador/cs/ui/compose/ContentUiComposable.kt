/*
 * Composable wrapper that renders the activity's ContentUI when invoked.
 */
package com.callador.cs.ui.compose

import androidx.compose.runtime.Composable

class ContentUiComposable(private val activity: ImageEditActivity) {

    @Composable
    operator fun invoke() {
        activity.ContentUI()
    }
}
