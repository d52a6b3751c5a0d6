/*
 * Hooks the sort handle of each TagSettingItem row and reports the row's adapter position to
 * action when a finger first touches it.
 */
package com.callador.cs.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.listeners.TouchEventHook

class DragHandleTouchEvent(val action: (position: Int) -> Unit) : TouchEventHook<TagSettingItem>() {

    /**
     * Holders of any other class return null, so no listener is attached to them.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return when (viewHolder) {
            is TagSettingItem.ViewHolder -> viewHolder.ivSort
            else -> null
        }
    }

    override fun onTouch(
        v: View,
        event: MotionEvent,
        position: Int,
        fastAdapter: FastAdapter<TagSettingItem>,
        item: TagSettingItem
    ): Boolean {
        // Returning true on ACTION_DOWN consumes the press on the handle. Every later event
        // returns false.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                action(position)
                true
            }

            else -> false
        }
    }
}
