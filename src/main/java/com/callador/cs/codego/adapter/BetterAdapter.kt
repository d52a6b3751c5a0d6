/*
 * Generic RecyclerView adapter base that owns a mutable item list and pairs each list edit with
 * the matching change notification. Subclasses supply onCreateViewHolder. Binding looks up the
 * item at the holder's adapter position and passes it to ViewHolder.bind. setData copies the given
 * items into the internal list, while getData returns that internal list itself.
 */
package com.callador.cs.codego.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BetterAdapter<T>(
        private val dataList: MutableList<T> = ArrayList()
) : RecyclerView.Adapter<ViewHolder<T>>() {

    override fun getItemCount() = dataList.size

    fun setData(dataList: List<T>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getData(): List<T> {
        return this.dataList
    }

    open fun append(data: T) {
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    open fun append(dataList: List<T>) {
        // start is the size before adding, so with 3 items, appending 2 notifies the range
        // starting at 3 with count 2.
        val start = this.dataList.size
        this.dataList.addAll(dataList)
        notifyItemRangeInserted(start, dataList.size)
    }

    open fun insert(index: Int, data: T) {
        dataList.add(index, data)
        notifyItemInserted(index)
    }

    open fun insert(index: Int, dataList: List<T>) {
        var position = index
        this.dataList.addAll(position, dataList)
        notifyItemRangeInserted(position, dataList.size)
    }

    open fun replace(index: Int, data: T) {
        dataList[index] = data
        notifyItemChanged(index)
    }

    fun exchange(oldPosition: Int, newPosition: Int) {
        if (dataList.size > Math.max(oldPosition, newPosition)) {
            // Removes the item, then reinserts it at newPosition: exchange(0, 2) on [A,B,C,D]
            // gives [B,C,A,D].
            dataList.add(newPosition, dataList.removeAt(oldPosition))
        }

        notifyItemMoved(oldPosition, newPosition)
    }

    open fun delete(index: Int) {
        dataList.removeAt(index)
        // Rows after the removed one shift up and are rebound as well: deleting index 2 from 5
        // items leaves 4, and rows 2 and 3 are refreshed.
        notifyItemRemoved(index)
        (itemCount - index).takeIf { it > 0 }?.let { notifyItemRangeChanged(index, it) }
    }

    open fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    open fun getItem(index: Int): T {
        return dataList[index]
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        val item = getItem(holder.adapterPosition)
        holder.bind(item)
    }


    fun inflateChildView(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
