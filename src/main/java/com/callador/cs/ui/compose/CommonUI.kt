/*
 * Provides shared Compose pieces for the app's screens: a white centered title bar with a
 * navigation icon, a blue confirm button, a helper that colors the system bars, and a canvas-drawn
 * focus frame. Font sizes, button size and stroke width are multiplied by densityRate, so they
 * scale together. None of these functions keeps state of its own beyond values remembered against
 * its parameters, and they can be called independently.
 */
package com.callador.cs.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.callador.cs.R

/**
 * 标题栏
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBar(
    title: String,
    @DrawableRes navigationIconResId: Int = R.drawable.navi_back_black,
    onNavClick: () -> Unit
) {
    // The bar's height comes from the cs_title_bar_size dimension. Applying fillMaxHeight and then
    // wrapContentHeight stretches the title slot to that height and centers the text vertically
    // inside it.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight(),
                color = colorResource(id = R.color.color_e6000000),
                fontSize = (20 * densityRate).sp,
                textAlign = TextAlign.Center,
            )
        },
        modifier = Modifier
            .height(height = dimensionResource(id = R.dimen.cs_title_bar_size))
            .background(color = Color.White),
        navigationIcon = {
            IconButton(
                onClick = onNavClick,
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight()
            ) {
                // With a null contentDescription, accessibility services get no label for the
                // navigation icon.
                Icon(
                    painter = painterResource(id = navigationIconResId),
                    contentDescription = null
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.White
        )
    )
}

/**
 * 通用确认按钮
 */
@Composable
fun CommonConfirmButton(text: String, modifier: Modifier? = null, onClick: () -> Unit) {
    // The elvis operator applies to the whole width and height chain. A caller-supplied modifier
    // therefore replaces the default size rather than adding to it. With no modifier and a
    // densityRate of 1.5, the button is 96 by 54 dp.
    TextButton(
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.color_148dff),
            contentColor = Color.White,
        ),
        modifier = modifier ?: Modifier
            .width((64 * densityRate).dp)
            .height((36 * densityRate).dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = (18 * densityRate).sp
        )
    }
}

/**
 * 沉浸式系统栏
 */
@Composable
fun ImmerseSystemBar(
    barColor: Color = Color.White, useDarkIcons: Boolean = true
) {
    val systemUiController = rememberSystemUiController()
    // The setter lambda is remembered against the controller, color and icon flag, so a new lambda
    // is built only when one of them changes.
    val onSystemBar = remember(systemUiController, barColor, useDarkIcons) {
        { systemUiController.setSystemBarsColor(color = barColor, darkIcons = useDarkIcons) }
    }
    // SideEffect runs the lambda after every successful composition, so the bar colors are applied
    // again on each recomposition, not only the first.
    SideEffect(onSystemBar)
}

/**
 * 自定义聚焦区域
 */
@Composable
fun FocusRect(
    modifier: Modifier,
    isFocusIdle: Boolean = false
) {
    // The lambda is keyed only on isFocusIdle. It reads size at draw time, so a change in layout
    // size needs no new lambda.
    val focusDraw = remember(isFocusIdle) {
        fun DrawScope.() {
            val width = size.width
            val height = size.height
            val strokeWidth = (4 * densityRate).dp.toPx()
            val lineColor = if (isFocusIdle) Color.White.copy(alpha = 0.5f) else Color.White
            // Each pass rotates the canvas about its center by a multiple of 90 degrees and
            // repeats the same top-left drawing. On a square area this gives four corner brackets
            // and four short ticks pointing at the center.
            listOf(0f, 90f, 180f, 270f).forEach { angle ->
                val center = this.center
                val drawContext = this.drawContext
                val previousSize = drawContext.size
                drawContext.canvas.save()
                drawContext.transform.rotate(angle, center)
                // The horizontal arm of the corner bracket starts at the top-left origin and is
                // width/8 long, for example 50 px on a 400 px wide area.
                drawLine(
                    color = lineColor,
                    start = Offset.Zero,
                    end = Offset(width / 8, 0f),
                    strokeWidth = strokeWidth,
                )
                drawLine(
                    color = lineColor,
                    start = Offset.Zero,
                    end = Offset(0f, height / 8),
                    strokeWidth = strokeWidth,
                )
                // Example on a 400 by 400 px area: lineLength is 40 and shortLineStartX is 160, so
                // the tick runs from x 120 to 160 at y 200. That leaves a 40 px gap before the
                // center, drawn at half the stroke width.
                val lineLength = width / 10f
                val shortLineStartX = width / 2 - lineLength
                val y = height / 2
                drawLine(
                    color = lineColor,
                    start = Offset(shortLineStartX - lineLength, y),
                    end = Offset(shortLineStartX, y),
                    strokeWidth = strokeWidth / 2,
                )
                // Restoring undoes this pass's rotation, so the next angle starts from an
                // unrotated canvas instead of adding onto it.
                drawContext.canvas.restore()
                drawContext.size = previousSize
            }
        }
    }
    Canvas(modifier, focusDraw)
}
