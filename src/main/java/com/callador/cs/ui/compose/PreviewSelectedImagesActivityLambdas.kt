/*
 * Composable slot lambdas for the preview screen: a back icon, and confirm-button text whose size
 * scales with densityRate (1.5 gives 27sp).
 */
package com.callador.cs.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.callador.cs.R

// Back icon of the preview screen
internal val previewBackIcon = @Composable {
    // With no content description, accessibility services announce nothing for this icon.
    Icon(
        painter = painterResource(id = R.drawable.navi_back_black),
        contentDescription = null
    )
}

// Content of the confirm button
internal val previewConfirmText: @Composable RowScope.() -> Unit = {
    Text(
        text = "确定",
        fontSize = (18 * densityRate).sp
    )
}
