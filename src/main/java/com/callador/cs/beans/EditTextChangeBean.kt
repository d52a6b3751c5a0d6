/*
 * Records one diff delta: its DeltaType, a first position with lines, and an optional second
 * position with lines.
 */
package com.callador.cs.beans

import com.github.difflib.patch.DeltaType

data class EditTextChangeBean(
    val type: DeltaType,
    val firstPosition: Int,
    val firstTexts: List<String>,
    val secondPosition: Int? = null,
    val secondTexts: List<String>? = null
)
