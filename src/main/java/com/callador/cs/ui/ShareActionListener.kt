/*
 * Turns the share SDK's complete, error and cancel events into replies to the web page through one
 * bridge callback. Completion sends the activity's default reply. An error sends code 400 with the
 * throwable's message, and a cancel sends code 400 with a fixed message.
 */
package com.callador.cs.ui

import android.util.Log
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import com.housenkui.sdbridgekotlin.Callback

class ShareActionListener(
    private val callback: Callback,
    private val activity: H5Activity
) : PlatActionListener {

    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        Log.d("TAG", "onComplete")
        callback.call(activity.backToJsMap())
    }

    override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
        Log.e("TAG", "" + error.message)
        callback.call(activity.backToJsMap(code = 400, msg = error.message))
    }

    override fun onCancel(platform: Platform, action: Int) {
        Log.d("TAG", "onCancel")
        callback.call(activity.backToJsMap(code = 400, msg = "分享被取消"))
    }
}
