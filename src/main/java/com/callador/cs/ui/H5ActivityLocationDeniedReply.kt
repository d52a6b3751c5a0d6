/*
 * Logs, then answers the pending bridge callback with a 400 error reporting that location
 * permission was not granted, sending no data map.
 */
package com.callador.cs.ui

import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback

/**
 * 未授权定位
 */
class H5ActivityLocationDeniedReply( private val callback: Callback,private val activity: H5Activity) {
    operator fun invoke() {
        LogUtil.d("web端协议  获取地理位置 授权失败给错误了")
        callback.call(activity.backToJsMap(null, 400, null, "未授权定位"))
    }
}
