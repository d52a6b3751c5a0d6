/*
 * Sets the status and navigation bars to white with dark icons so the icons stay visible against
 * white.
 */
package com.callador.cs.ui.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class SystemBarsWhiteAction (private val controller: SystemUiController) : () -> Unit {

    override fun invoke() {
        controller.setSystemBarsColor(
            color = Color.White,
            darkIcons = true
        )
    }
}
