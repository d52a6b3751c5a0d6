package com.callador.cs.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.callador.cs.R

// Title text of the image picker
internal val imageSelectTitle = @Composable {
    // Font size scales with densityRate, e.g. a rate of 1.5 gives 30sp; fillMaxHeight then
    // wrapContentHeight centres the text vertically in the bar.
    Text(
        text = "趁手相册",
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentHeight(),
        color = colorResource(id = R.color.color_e6000000),
        fontSize = (20 * densityRate).sp,
        textAlign = TextAlign.Center
    )
}

// Close icon of the image picker
internal val imageSelectCloseIcon = @Composable {
    // A null contentDescription leaves the icon unannounced by screen readers.
    Icon(
        painter = painterResource(id = R.drawable.cs_close_x),
        contentDescription = null
    )
}

// Content of the confirm button
internal val imageSelectConfirmText: @Composable RowScope.() -> Unit = {
    Text(
        text = "确定",
        color = Color.White,
        fontSize = (18 * densityRate).sp
    )
}
