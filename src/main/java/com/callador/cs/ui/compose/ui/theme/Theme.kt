package com.callador.cs.ui.compose.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's blue (color_148dff) and its darker press shade. */
private val CsBlue = Color(0xFF148DFF)
private val CsBlueDark = Color(0xFF0B6FCC)

private val CsColorScheme = lightColorScheme(
    primary = CsBlue,
    onPrimary = Color.White,
    primaryContainer = CsBlue,
    onPrimaryContainer = Color.White,
    secondary = CsBlueDark,
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Color(0xE6000000),
    surface = Color.White,
    onSurface = Color(0xE6000000),
)

/**
 * Material3 theme in the app's colours. The app has no dark mode, so the light scheme is always
 * used.
 */
@Composable
fun ChenShouTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = CsColorScheme,
        content = content
    )
}
