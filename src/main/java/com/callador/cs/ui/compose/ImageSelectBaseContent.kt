/*
 * Builds the photo-selection screen as a white Scaffold, with its top bar from TitleBarContent and
 * a column body under a thin divider. The activity groups picList with sortedGroups. The screen
 * then shows either the activity's empty tip, or its sticky-header list followed by a divider and
 * its bottom element. The activity supplies every content piece, and this class only arranges them
 * inside a composable context.
 */
package com.callador.cs.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callador.cs.R
import com.callador.cs.db.entity.HtPhotoAlbum

class ImageSelectBaseContent(private val activity: ImageSelectActivity, private val picList: MutableList<HtPhotoAlbum>) {
    @Composable
    operator fun invoke() {
        Scaffold(
            backgroundColor = Color.White,
            topBar = { TitleBarContent(activity)() },
            content = { padding: PaddingValues ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) makes the list or the empty tip fill the column's leftover
                    // height, which keeps the bottom element at the bottom.
                    val modifierPram = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp),
                        color = colorResource(id = R.color.color_divider_1a000000),
                    )
                    // Grouping is recomputed each time this column recomposes.
                    val mapPic = activity.sortedGroups(picList)
                    // An empty grouping shows only the tip and skips the second divider and the
                    // bottom element.
                    if (mapPic.isEmpty()) {
                        activity.EmptyPhotoTip(modifierPram)
                    } else {
                        activity.ListWithStickHeader(mapPic, modifierPram)
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.5.dp),
                            color = colorResource(id = R.color.color_divider_1a000000),
                        )
                        activity.BottomElement()
                    }
                }
            }
        )
    }
}
