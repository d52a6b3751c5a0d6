/*
 * Supplies the LazyListScope content for the photo list, passing header and row drawing to the
 * activity's GroupHeader and PhotoRow, with imgW handed through to every row.
 */
package com.callador.cs.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.io.File
import java.util.SortedMap

// Builds one sticky header per group followed by its photo rows.
@OptIn(ExperimentalFoundationApi::class)
class StickyHeaderListContent(
    private val group: SortedMap<String, MutableList<MutableList<File>>>,
    private val activity: ImageSelectActivity,
    private val imgW: Dp,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val lazyColumn = p1
        // SortedMap iteration is ascending by key, so groups appear in key order; an empty map
        // adds nothing.
        group.forEach { (key, value) ->
            lazyColumn.stickyHeader {
                activity.GroupHeader(key)
            }
            // One item per inner file list; a null content type puts all rows in one reuse
            // category.
            lazyColumn.items(
                count = value.size,
                contentType = { null }
            ) { i ->
                val files = value[i]
                activity.PhotoRow(
                    files,
                    imgW,
                    Modifier
                        .fillParentMaxWidth()
                        .padding(horizontal = 2.dp)
                )
                // Transparent 2dp gap between rows, matching the rows' 2dp side padding.
                Divider(color = Color.Transparent, thickness = 2.dp)
            }
        }
    }
}
