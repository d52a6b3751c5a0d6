/*
 * Base for BasePopupWindow popups that receive app-local broadcasts. Each broadcast is passed to
 * dealLocalBroadcast, and the receiver is unregistered in onDestroy.
 */
package com.callador.cs.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.callador.cs.utils.LocalBroadcastUtil

import razerdp.basepopup.BasePopupWindow

open class BaseCSPopupWindow(context: Context) : BasePopupWindow(context) {

    private val m_receiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            dealLocalBroadcast(context, intent)
        }
    }

    open var filter = IntentFilter()

    protected open fun wrapLocalBroadcastFilter(filter : IntentFilter){}

    protected open fun unregisterLocalBroadCast() { LocalBroadcastUtil.unregisterLocalBroadCast(m_receiver) }

    /**
     * Registration happens during construction, before any subclass property initializers run. An
     * override of wrapLocalBroadcastFilter can therefore only use values that do not depend on
     * subclass state.
     */
    init {
        wrapLocalBroadcastFilter(filter)
        LocalBroadcastUtil.registerLocalBroadCast(m_receiver,filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLocalBroadCast()
    }

    protected open fun dealLocalBroadcast(context: Context, intent: Intent?){}
}
