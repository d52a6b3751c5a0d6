/*
 * Base for XPopup bottom sheets that receive app-local broadcasts while they exist. One receiver
 * is registered in onCreate and unregistered in onDestroy, and each broadcast it gets is passed to
 * dealLocalBroadcast for subclasses to handle.
 */
package com.callador.cs.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.callador.cs.utils.LocalBroadcastUtil
import com.lxj.xpopup.core.BottomPopupView

open class BaseBottomPopupView(context: Context) : BottomPopupView(context) {

    private val m_receiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            dealLocalBroadcast(context, intent)
        }
    }

    open var filter = IntentFilter()

    protected open fun wrapLocalBroadcastFilter(filter : IntentFilter){}

    protected open fun unregisterLocalBroadCast() { LocalBroadcastUtil.unregisterLocalBroadCast(m_receiver) }

    override fun onCreate() {
        super.onCreate()
        // Subclasses add their actions here, and the same filter object is then handed to
        // registration.
        wrapLocalBroadcastFilter(filter)
        LocalBroadcastUtil.registerLocalBroadCast(m_receiver,filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLocalBroadCast()
    }

    protected open fun dealLocalBroadcast(context: Context, intent: Intent?){}
}
