/*
 * Confirm handler that runs the callback first, then records a tracking event for the finish
 * button.
 */
package com.callador.cs.ui.compose

import com.callador.cs.utils.BuryingPointUtils

class PaintConfirmAction(private val onConfirmClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onConfirmClick()
        BuryingPointUtils.trackEvent("照片_标记_完成_按钮", "android_mark_finish_button")
    }
}
