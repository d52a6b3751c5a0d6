/*
 * Wraps a FastAdapter so a RecyclerView can show sticky month headers above its list. Every list
 * callback is forwarded to the wrapped adapter, while the header callbacks group DailyRecordItem
 * rows by the year and month of their record's creation time. wrap must be called before the
 * RecyclerView asks for view holders: onCreateViewHolder throws without a wrapped adapter, and the
 * other forwarders fall back to zero, false or doing nothing. Data observers are registered on
 * both this adapter and the wrapped one, so notifications raised by the FastAdapter reach the
 * RecyclerView directly.
 */
package com.callador.cs.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import java.security.SecureRandom

class StickyHeaderAdapter<Item : IItem<out RecyclerView.ViewHolder>>
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /////////////  Sticky Header Methods
    private fun getRandomColor(): Int {
        // Builds a fully saturated, full-brightness color with alpha 150 and a hue drawn from 0 to
        // 358, because nextInt(359) excludes 359.
        val rnd = SecureRandom()
        val color = Color.HSVToColor(150, floatArrayOf(rnd.nextInt(359).toFloat(), 1f, 1f))

        return color
    }


    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        // 按年月分组，同一月份的记录共用一个头部
        if (item is DailyRecordItem) {
            // Rows from the same month format to the same six-digit year-then-month string, so
            // they share one header id and sit under one header.
            val id = TimeUtils.millis2String(item.item.record.createTime, "yyyyMM")

            // A string that fails to parse gives 0, so all such rows fall under one shared header.
            return id.toLongOrNull() ?: 0
        } else {
            // The sticky header library draws no header for a negative id, so other item kinds get
            // no header.
            return -1
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // The parent is passed only to get layout params; the header library places the view
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_record_month_stick_header, parent, false)

        // The header has no fields of its own, so the TextView is looked up again on each bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tvMonth = holder.itemView.findViewById<TextView>(R.id.tv_month)
        val item = getItem(position)
        if (item is DailyRecordItem) {
            // Rows that are not DailyRecordItem leave the header text as it was.
            val date = TimeUtils.millis2String(item.item.record.createTime, "yyyy年MM月")
            tvMonth.text = date
        }
    }

    /////////////  Sticky Header Methods

    /**
     * 被包装的 FastAdapter
     */
    var fastAdapter: FastAdapter<Item>? = null
        /**
         * Only wrap assigns this.
         */
        private set

    /**
     * Returns this so the call can be chained where the adapter is set.
     */
    fun wrap(fastAdapter: FastAdapter<Item>): StickyHeaderAdapter<Item> {
        this.fastAdapter = fastAdapter
        return this
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The observer is added to the wrapped adapter as well, so its notify calls reach the
        // RecyclerView without passing through this class.
        super.registerAdapterDataObserver(observer)
        fastAdapter?.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        fastAdapter?.unregisterAdapterDataObserver(observer)
    }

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
        return fastAdapter?.getItemCount() ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        val fastAdapter = fastAdapter
        return fastAdapter?.onCreateViewHolder(parent, viewType)
                ?: throw RuntimeException("A adapter needs to be wrapped")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        fastAdapter?.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        fastAdapter?.onBindViewHolder(holder, position, payloads)
    }

    /**
     * The flag is passed only to the wrapped adapter; super is not called, so this adapter's own
     * stable-id flag keeps its default.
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
