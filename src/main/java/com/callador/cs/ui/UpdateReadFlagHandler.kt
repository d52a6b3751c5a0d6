/*
 * Bridge handler that logs the incoming map. When both "type" and "data" are non-empty, it
 * broadcasts "update_server_circulation_count" locally and never calls the callback.
 */
package com.callador.cs.ui

import android.content.Intent
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback
import com.housenkui.sdbridgekotlin.Handler

class UpdateReadFlagHandler : Handler {
    override fun handler(map: HashMap<String, Any>?, callback: Callback) {
        LogUtil.d("调用了函数 updateReadFlag:${map}")
        // The casts throw if the map is null, or if either key is missing or not a String.
        val type = map?.get("type") as String
        val data = map?.get("data") as String
        if (type.isNotEmpty() && data.isNotEmpty()) {
            val intent = Intent("update_server_circulation_count")
            LocalBroadcastUtil.sendLocalBroadcast(intent)
        }
    }
}
