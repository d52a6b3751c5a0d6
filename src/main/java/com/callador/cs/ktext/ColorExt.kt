/*
 * Turns color strings such as "#RRGGBB" into Compose Color values through Android's parser.
 */
package com.callador.cs.ktext

import androidx.compose.ui.graphics.Color

fun String.toColor(): Color {
    return Color(android.graphics.Color.parseColor(this))
}
