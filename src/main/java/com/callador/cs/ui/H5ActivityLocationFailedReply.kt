/*
 * Reports a failed location lookup to the bridge callback as a 400 error, then calls
 * AppExt.setAlarmIntent, but only after the reply has been sent.
 */
package com.callador.cs.ui

import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback

/**
 * 未获取到位置
 */
class H5ActivityLocationFailedReply( private val callback: Callback,private val activity: H5Activity) {
    operator fun invoke() {
        LogUtil.d("web端协议  获取地理位置 授权同意给错误了")
        callback.call(activity.backToJsMap(null, 400, null, "未获取到位置"))
        AppExt.setAlarmIntent()
    }
}
