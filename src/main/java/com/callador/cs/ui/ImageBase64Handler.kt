/*
 * Converts the image at the given path to a scaled base64 string and sends it to the page on the
 * main dispatcher. A null conversion result goes out as an empty string.
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//base64格式的图片，返回给 web 端
internal suspend fun CoroutineScope.imageBase64Handler(
    mActivity: H5Activity,
    imgPath: String,
    maxWidthRate: Int,
    maxHeightRate: Int,
    quality: Int,
    callback: Callback
) {
    val input = mActivity.image2Base64(
        imgPath, maxWidthRate, maxHeightRate, quality
    ) ?: ""
    val map = mActivity.backToJsMap(
        hashMapOf(
            "image" to input
        )
    )
    launch(Dispatchers.Main) {
        callback.call(map)
    }

}
