/*
 * Draws one round palette color point in three layers: a shadow image, an optional selection ring,
 * then a filled circle in the point's color. Each size is scaled by densityRate and inset from
 * half the canvas width, so the layers nest inside one another.
 */
package com.callador.cs.ui.compose

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.callador.cs.R

class RoundPointDrawer(private val context: Context, private val isSelected: Boolean, private val color: Color) :
    (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val radius = drawScope.size.width / 2
        val rate = densityRate
        val shadowStroke = 4f
        val whiteStrokeWith = 2f * rate

        // Subtracts both the shadow inset and the white border inset. For example, at rate 1 and
        // density 1, a 28px canvas gives radius 14 and drawRadius 14 - 4 - 2 = 8.
        val drawRadius = radius - with(drawScope) { Dp(shadowStroke * rate).toPx() } - with(drawScope) { Dp(whiteStrokeWith).toPx() }
        val shadowDrawRadius = radius - with(drawScope) { Dp(shadowStroke * rate).toPx() }

        // The image is loaded from resources on every draw.
        val image = ImageBitmap.imageResource(context.resources, R.drawable.cs_edit_point_shadow)
        val width = with(drawScope) { Dp(28f * rate).roundToPx() }
        val height = with(drawScope) { Dp(28f * rate).roundToPx() }
        drawScope.drawImage(
            image = image, dstSize = IntSize(width, height)
        )
        //画边框
        if (isSelected) {
            // The ring sits at the shadow radius with half the border width, between the shadow
            // and the fill.
            drawScope.drawCircle(
                color = Color(0xFF148DFF),
                radius = shadowDrawRadius,
                style = Stroke(width = with(drawScope) { Dp(whiteStrokeWith / 2).toPx() }, cap = StrokeCap.Round)
            )
        }
        // Drawn last, so it covers the shadow and ring inside its radius.
        drawScope.drawCircle(
            color = color,
            radius = drawRadius - whiteStrokeWith / 2,
            style = Fill,
        )
    }
}
