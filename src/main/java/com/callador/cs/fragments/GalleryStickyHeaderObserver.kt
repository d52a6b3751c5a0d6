/*
 * Whenever the adapter reports a full data change, the sticky header decoration's headers are
 * invalidated so they are rebuilt.
 */
package com.callador.cs.fragments

import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class GalleryStickyHeaderObserver(
    private val headersDecor: StickyRecyclerHeadersDecoration
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        headersDecor.invalidateHeaders()
    }
}
