/*
 * Gets watermark text for an image path and returns it to the web page under watermarkInfo. A null
 * or blank url, or a null or blank result, ends with a code 400 reply. Each path calls the
 * callback once.
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

class WatermarkHandler(
    private val url: String?,
    private val callback: Callback,
    private val activity: H5Activity
) {

    suspend fun run(scope: CoroutineScope) {
        if (url.isNullOrBlank()) {
            callback.call(activity.backToJsMap(code = 400, msg = "图片url为空"))
            return
        }
        val watermarkInfo = activity.getWatermarkInfoByPath(scope, url)
        if (watermarkInfo.isNullOrBlank()) {
            callback.call(activity.backToJsMap(code = 400, msg = "未获取到水印信息"))
            return
        }
        val map = hashMapOf<String, Any?>("watermarkInfo" to watermarkInfo)
        callback.call(activity.backToJsMap(map))
    }
}
