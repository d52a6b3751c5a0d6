/*
 * Draws the inside of a button row: a 24-unit icon followed by a text label. Both are sized with
 * the screen-width-scaled sdp and ssp units.
 */
package com.callador.cs.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

class ButtonWithIconContent(
    private val resId: Int,
    private val txt: String
) {
    @Composable
    operator fun RowScope.invoke() {
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the text.
        Image(painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .size(24.sdp)
        )
        // Unbounded wrapContentHeight lets the label measure taller than the row's incoming height
        // limit instead of being squeezed.
        Text(text = txt, modifier = Modifier
            .padding(start = 4.sdp)
            .wrapContentHeight(unbounded = true),
            fontSize = 16.ssp
        )
    }
}
