/*
 * Replies to the web page with the app's version code and name, wrapped in the activity's standard
 * reply map.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.AppUtils
import com.housenkui.sdbridgekotlin.Callback

class VersionInfoHandler(private val callback: Callback, private val activity: H5Activity) {

    fun run() {
        val map = hashMapOf<String, Any?>(
            "versionCode" to AppUtils.getAppVersionCode(),
            "versionName" to AppUtils.getAppVersionName(),
        )
        callback.call(activity.backToJsMap(map))
    }
}
