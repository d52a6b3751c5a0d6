/*
 * Base list item that receives local broadcasts while bound, and registers in the holder-based
 * bindView. A subclass adds actions in wrapLocalBroadcastFilter and reacts in dealLocalBroadcast.
 * The private receiver is registered through LocalBroadcastUtil on bind and removed in the
 * binding-based unbindView.
 */
package com.callador.cs.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.viewbinding.ViewBinding
import com.callador.cs.utils.LocalBroadcastUtil
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

abstract class BaseNotifyBindingItem<Binding : ViewBinding> : AbstractBindingItem<Binding>() {

    open var filter = IntentFilter()
    private val m_receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dealLocalBroadcast(context, intent)
        }
    }

    protected open fun dealLocalBroadcast(context: Context?, intent: Intent?) {

    }

    protected open fun wrapLocalBroadcastFilter(filter: IntentFilter) {

    }

    override fun bindView(holder: BindingViewHolder<Binding>, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // Subclass actions are added before registration, so the receiver is registered with them
        // already on the filter.
        wrapLocalBroadcastFilter(filter)
        LocalBroadcastUtil.registerLocalBroadCast(m_receiver, filter)
    }

    override fun unbindView(binding: Binding) {
        super.unbindView(binding)
        unregisterLocalBroadCast()
    }

    protected open fun unregisterLocalBroadCast(){
        LocalBroadcastUtil.unregisterLocalBroadCast(m_receiver)
    }
}
