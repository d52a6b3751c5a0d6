// Stand-in for sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview), whose served
// build needs the old support library. Written from the app's call sites.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Supplies the headers StickyRecyclerHeadersDecoration draws; items with the same header id form a group. */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    /** The group of the item at position; a negative id means the item has no header. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
