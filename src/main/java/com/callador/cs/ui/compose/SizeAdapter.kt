/*
 * Scales sizes so that a 360-unit design width fills the screen. sdp and ssp multiply a design
 * value by densityRate before converting it to dp or sp, and pixelValue turns a Dp back into whole
 * pixels.
 */
package com.callador.cs.ui.compose

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@Suppress("PrivatePropertyName")
private const val uiWidth = 360

// Pixels per design unit when the screen width is mapped to a 360-unit-wide layout
@Suppress("PrivatePropertyName")
private val targetDensity = Resources.getSystem().displayMetrics.widthPixels*1f/ uiWidth

/**
 * These values are read once at initialisation. Example: a 1080 px width at density 2.75 gives a
 * targetDensity of 3.0 and a rate of about 1.09.
 */
@Suppress("PropertyName")
val densityRate = targetDensity/ Resources.getSystem().displayMetrics.density

val Int.sdp get() = (this* densityRate).dp
val Double.sdp get() = (this* densityRate).dp

val Int.ssp get() = (this* densityRate).sp
val Double.ssp get() = (this* densityRate).sp
/**
 * Uses the plain system density rather than densityRate and rounds to the nearest pixel.
 */
val Dp.pixelValue get() = (value*Resources.getSystem().displayMetrics.density).roundToInt()
