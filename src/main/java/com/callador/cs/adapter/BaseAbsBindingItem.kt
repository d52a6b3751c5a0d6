/*
 * Base list item that listens for local broadcasts while its view is bound. On bind it lets a
 * subclass add actions to the filter, then registers its one private receiver through
 * LocalBroadcastUtil. Both unbind overloads unregister it. Each received intent goes to
 * dealLocalBroadcast, which does nothing unless overridden.
 */
package com.callador.cs.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.viewbinding.ViewBinding
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

abstract class BaseAbsBindingItem<Binding : ViewBinding> : AbstractBindingItem<Binding>() {
    /**
     * Open so a subclass can supply its own filter; this is the filter registered on each bind.
     */
    open var filter = IntentFilter()
    private val m_receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dealLocalBroadcast(context,intent)
        }
    }

    open fun dealLocalBroadcast(context: Context, intent: Intent?){

    }

    protected open fun wrapLocalBroadcastFilter(filter: IntentFilter){

    }

    protected open fun unregisterLocalBroadCast(){
        LocalBroadcastUtil.unregisterLocalBroadCast(m_receiver)
    }

    override fun bindView(binding: Binding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        // The filter is filled before registering, so the receiver starts with the subclass's
        // actions already in place.
        wrapLocalBroadcastFilter(filter)
        LocalBroadcastUtil.registerLocalBroadCast(m_receiver,filter)
        LogUtil.d("播放 这里基类注册了广播")
    }

    override fun unbindView(binding: Binding) {
        super.unbindView(binding)
        unregisterLocalBroadCast()
    }

    override fun unbindView(holder: BindingViewHolder<Binding>) {
        super.unbindView(holder)
        unregisterLocalBroadCast()
    }
}
