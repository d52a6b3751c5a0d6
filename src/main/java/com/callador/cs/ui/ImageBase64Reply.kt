/*
 * Checks an image path and replies to the bridge callback with the image as Base64, scaled and
 * compressed by image2Base64 with the given rates and quality.
 */
package com.callador.cs.ui

import com.callador.cs.ktext.isValidateFile
import com.housenkui.sdbridgekotlin.Callback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun H5Activity.replyImageBase64(
    scope: CoroutineScope, imagePath: String?, callback: Callback,
    maxWidthRate: Int, maxHeightRate: Int, quality: Int
) {
    if (imagePath == null || !File(imagePath).isValidateFile()) {
        scope.launch(Dispatchers.Main) { callback.call(backToJsMap(errorCode = 400, errorMsg = "图片不存在")) }
        return
    }

    // A null result from image2Base64 is sent as an empty image string, not as an error reply.
    val base64 = image2Base64(
        imagePath, maxWidthRate, maxHeightRate, quality
    ) ?: ""
    val map = backToJsMap(hashMapOf("image" to base64))
    scope.launch(Dispatchers.Main) {
        callback.call(map)
    }
}
