/*
 * Answers a network-status request with "status" 1 when AppExt.hasNetwork reports connectivity and
 * 0 otherwise. The check suspends and receives the caller's scope.
 */
package com.callador.cs.ui

import com.callador.cs.ktext.AppExt
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

/**
 * 获取网络状态
 */
class H5ActivityNetworkStatusHandler( private val activity: H5Activity,private val callback: Callback) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val status =   if (AppExt.hasNetwork(scope,activity)) 1 else 0
        val map = hashMapOf<String?, Any?>("status" to status)
        callback.call(activity.backToJsMap(map))
    }
}
