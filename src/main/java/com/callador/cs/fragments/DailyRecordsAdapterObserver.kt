/*
 * Keeps sticky list headers current by making the decoration recompute them whenever the adapter
 * reports a full data change.
 */
package com.callador.cs.fragments

import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class DailyRecordsAdapterObserver(private val decoration: StickyRecyclerHeadersDecoration) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        decoration.invalidateHeaders()
    }
}
