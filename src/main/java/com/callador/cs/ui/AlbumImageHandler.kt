/*
 * Looks up a photo record by id, checks that its file exists, and sends it to the page as a scaled
 * base64 image. Every reply, including the error reply, is posted on the main dispatcher.
 */
package com.callador.cs.ui

import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.utils.nameToPhotoPath
import com.housenkui.sdbridgekotlin.Callback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *通过图片在数据库中的主键，返回图片
 *
 * 1：通过数据库查询，（把图片按比例缩放一下）; 2:把图片 转成base64格式
 */
internal suspend fun CoroutineScope.albumImageHandler(
    imgId: String,
    callback: Callback,
    mActivity: H5Activity,
    maxWidthRate: Int,
    maxHeightRate: Int,
    quality: Int
) {

    val photo = htPhotoAlbumDao.getPhotoAlbumById(imgId)
    // A missing record and a missing or invalid file both produce the same 400 reply.
    if (photo == null || !File(nameToPhotoPath(photo.fileName)).isValidateFile()) {
        launch(Dispatchers.Main) { callback.call(
            mActivity.backToJsMap(
                null,
                400, null, "图片不存在"
            )
        ) }
        return
    }
    // A null conversion result is sent as an empty "image" string, not as an error.
    val input = mActivity.image2Base64(nameToPhotoPath(photo.fileName), maxWidthRate, maxHeightRate, quality) ?: ""
    val map = mActivity.backToJsMap(
        hashMapOf(
            "image" to input
        )
    )
    launch(Dispatchers.Main) {
        callback.call(map)
    }


}
