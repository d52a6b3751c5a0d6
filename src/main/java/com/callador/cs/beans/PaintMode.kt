/*
 * Holds drawing settings: a line thickness, plus an observable colour and imaging mode that starts
 * as doodle.
 */
package com.callador.cs.beans

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.kareluo.imaging.core.IMGMode

data class PaintMode(
    var lineThick: Dp = 2.5.dp
) {
    /**
     * These states are declared in the class body, so the data-class equals and copy ignore them.
     */
    val colorStatus: MutableState<Color> = mutableStateOf(Color(0xFFF1360B))
    val paintMode: MutableState<IMGMode> =
        mutableStateOf(IMGMode.DOODLE)

}
