package com.callador.cs.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.StatusBarUtil

/**
 * Base of the Compose screens: portrait, and the same local-broadcast hooks as BaseKtActivity
 * (the receiver is registered in onCreate and removed in onDestroy).
 */
open class BaseComposeActivity : AppCompatActivity() {

    private val filter: IntentFilter = IntentFilter()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            dealLocalBroadcast(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        // Subclasses add their actions here; actions added to the filter later are not received.
        wrapLocalBroadcastFilter(filter)
        LocalBroadcastUtil.registerLocalBroadCast(receiver, filter)
    }

    /**
     * true: white status bar with dark icons; false: black status bar with light icons.
     */
    protected fun setStatusBar(light: Boolean) {
        StatusBarUtil.setColorNoTranslucent(this, if (light) Color.WHITE else Color.BLACK)
        if (light) {
            StatusBarUtil.setLightMode(this)
        }
    }

    /**
     * 重载此方法wrap自己感兴趣的广播
     */
    protected open fun wrapLocalBroadcastFilter(filter: IntentFilter) {
    }

    /**
     * 处理广播回调
     */
    protected open fun dealLocalBroadcast(context: Context?, intent: Intent?) {
    }

    override fun onDestroy() {
        LocalBroadcastUtil.unregisterLocalBroadCast(receiver)
        super.onDestroy()
    }
}
