/*
 * Swatch click handler that passes its color to the callback only when the swatch isn't already
 * selected.
 */
package com.callador.cs.ui.compose

import androidx.compose.ui.graphics.Color

class ColorRectClickAction(
    private val isSelected: Boolean, private val onColorSelected: (Color) -> Unit, private val color: Color
) : () -> Unit {

    override fun invoke() {
        if (isSelected.not()) {
            onColorSelected(color)
        }
    }
}
