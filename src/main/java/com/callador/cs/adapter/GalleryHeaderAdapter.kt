/*
 * Wraps a FastAdapter so a RecyclerView can show sticky date headers above gallery rows. Every
 * list call is forwarded to the wrapped adapter, and the header calls are answered from the item
 * at that position. Rows that are GalleryItem get a header keyed by their parsed date, and the
 * date string itself becomes the header text. wrap must run before the RecyclerView asks for view
 * holders, or onCreateViewHolder throws.
 */
package com.callador.cs.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.security.SecureRandom

class GalleryHeaderAdapter<Item : IItem<*>> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Null until wrap is called; meanwhile the forwarding methods fall back to 0, false or doing
     * nothing.
     */
    var fastAdapter: FastAdapter<Item>? = null
        private set

    private fun getRandomColor(): Int {
        val rnd = SecureRandom()
        val hsv = FloatArray(3)
        hsv[0] = rnd.nextInt(359).toFloat()
        hsv[1] = 1F
        hsv[2] = 1F
        return Color.HSVToColor(150, hsv)
    }

    /**
     * Rows whose time strings match parse to the same millis, so they share one header. For
     * example, two items both dated the same day give equal ids.
     */
    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        return if (item is GalleryItem) {
            TimeUtils.string2Millis(item.itemData.time, "yyyy年MM月dd日")
        } else {
            -1
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.gallery_photos_header_item, parent, false)
        // The holder keeps no view references, so the header text view is looked up on each bind.
        return object : RecyclerView.ViewHolder(view) {

        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerTextView: TextView = holder.itemView.findViewById(R.id.tv_date)
        val item = getItem(position)
        if (item is GalleryItem) {
            // Shows the raw time string, the same one getHeaderId parses, so the header text and
            // the grouping agree.
            headerTextView.text = item.itemData.time
        }
    }


    fun wrap(fastAdapter: FastAdapter<Item>): GalleryHeaderAdapter<Item> {
        this.fastAdapter = fastAdapter
        return this
    }

    /**
     * Registering on the wrapped adapter as well lets notifications raised by the FastAdapter
     * reach the RecyclerView's observer. Observers registered before wrap reach only this adapter.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        fastAdapter?.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        fastAdapter?.unregisterAdapterDataObserver(observer)
    }

    /** Wrap all important methods */
    override fun getItemViewType(position: Int): Int {
        return fastAdapter?.getItemViewType(position) ?: 0
    }

    override fun getItemId(position: Int): Long {
        return fastAdapter?.getItemId(position) ?: 0
    }

    fun getItem(position: Int): Item? {
        return fastAdapter?.getItem(position)
    }

    override fun getItemCount(): Int {
        return fastAdapter?.itemCount ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Fails fast when no adapter has been wrapped, since there is no other source for view
        // holders.
        return fastAdapter?.onCreateViewHolder(parent, viewType)
            ?: throw RuntimeException("A adapter needs to be wrapped")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return fastAdapter?.onBindViewHolder(holder, position) ?: return
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        fastAdapter?.onBindViewHolder(holder, position, payloads) ?: return
    }

    /**
     * Only the wrapped adapter gets the flag; super is not called.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        fastAdapter?.setHasStableIds(hasStableIds)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        fastAdapter?.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return fastAdapter?.onFailedToRecycleView(holder) ?: false
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        fastAdapter?.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        fastAdapter?.onViewAttachedToWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        fastAdapter?.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        fastAdapter?.onDetachedFromRecyclerView(recyclerView)
    }
}
