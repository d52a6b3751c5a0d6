/*
 * Checks a photo path, then on the IO dispatcher watermarks the photo, compresses it and sends it
 * as Base64 to the bridge callback on the main thread.
 */
package com.callador.cs.ui

import android.graphics.Bitmap
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.callador.cs.utils.WatermarkHelper
import com.housenkui.sdbridgekotlin.Callback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun H5Activity.replyWatermarkedPhoto(scope: CoroutineScope, imagePath: String?, callback: Callback) {
    // Only blankness and existence are checked here, and the 400 reply is sent right away on the
    // calling thread.
    if (imagePath.isNullOrBlank() || !File(imagePath).exists()) {
        callback.call(backToJsMap(errorCode = 400, errorMsg = "图片不存在"))
        return
    }

    scope.launch(Dispatchers.IO) {
        val generatedPhoto: Bitmap? = WatermarkHelper.generatePhotoWithWatermark(this, File(imagePath))
        // A missing bitmap is encoded from null rather than failing
        val base64Data = EncodeUtils.base64Encode2String(
            generatedPhoto?.let { ImageUtils.compressByQuality(it, 100, true) }
        )

        val map = backToJsMap(hashMapOf("image" to base64Data))
        // This is a child of the IO job, so cancelling that job also drops the reply.
        launch(Dispatchers.Main) {
            callback.call(map)
        }
    }
}
