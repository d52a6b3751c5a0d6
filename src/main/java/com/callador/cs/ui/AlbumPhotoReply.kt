/*
 * Answers a bridge request for an album photo. It looks up the record by id and checks its file.
 * It then watermarks the photo, compresses it at quality 100 and returns it as Base64 through the
 * callback on the main thread.
 */
package com.callador.cs.ui

import android.graphics.Bitmap
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.WatermarkHelper
import com.housenkui.sdbridgekotlin.Callback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun H5Activity.replyAlbumPhoto(scope: CoroutineScope, id: String, callback: Callback) {
    val photoAlbum = htPhotoAlbumDao.getPhotoAlbumById(id)
    // A missing record and a missing or invalid file both give the same 400 reply, and the
    // function returns before any image work.
    if (photoAlbum == null || !File(nameToPhotoPath(photoAlbum.fileName)).isValidateFile()) {
        scope.launch(Dispatchers.Main) {
            callback.call(backToJsMap(errorCode = 400, errorMsg = "图片不存在"))
        }
        return
    }
    val generatedPhoto: Bitmap? = WatermarkHelper.generatePhotoWithWatermark(scope, File(nameToPhotoPath(photoAlbum.fileName)))
    val base64Data = EncodeUtils.base64Encode2String(
        generatedPhoto?.let { ImageUtils.compressByQuality(it, 100, true) }
    )
    val map = backToJsMap(hashMapOf("image" to base64Data))
    scope.launch(Dispatchers.Main) {
        callback.call(map)
    }
}
