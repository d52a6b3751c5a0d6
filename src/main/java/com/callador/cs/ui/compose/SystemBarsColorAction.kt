/*
 * Paints the system bars white with dark icons so the icons stay visible on the light background.
 */
package com.callador.cs.ui.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class SystemBarsColorAction(
    private val systemUiController: SystemUiController,
) : Function0<Unit> {
    override fun invoke() {
        systemUiController.setSystemBarsColor(
            color = Color.White,
            darkIcons = true
        )
    }
}
