package com.callador.cs.service

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 开始上传流程
 */
fun uploadPhotos(
    coroutineScope: CoroutineScope,
    photoList: List<HtPhotoAlbum>,
    needUploadTagUse: Boolean,
    resultCallback: (Boolean) -> Unit
) {
    LogUtil.d("上传日常记录监控 准备开始上传")
    // Photo upload starts at index 0. uploadTu runs only after success, and its result becomes the
    // final one.
    UploadHelper.dgUploadPhoto(coroutineScope, photoList, 0) {
        if (it) {
            LogUtil.d("上传日常记录监控 整体成功")
            UploadHelper.uploadTu(coroutineScope, needUploadTagUse) { tu ->
                resultCallback(tu)
            }
        } else {
            LogUtil.d("上传日常记录监控 失败")
            resultCallback(true)
        }
    }
}
