/*
 * Uploads the named photos, or hands off to executors.addAllPhotos to send everything pending when
 * no names are given.
 */
package com.callador.cs.service

import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

internal suspend fun addPhotoTask(
    scope: CoroutineScope,
    fileNameList: List<String>?,
    executors: UploadExecutors,
    resultCallback: (Boolean) -> Unit,
) {
    LogUtil.d("准备上传照片的service")
    // Null and empty lists both take the pending-upload path, whose result is passed on unchanged.
    if (fileNameList.isNullOrEmpty()) {
        LogUtil.d("准备上传照片数据列表为空 查询本地未上传的数据")
        LogUtil.d("照片上传监控 148行  addPhoto $fileNameList")
        executors.addAllPhotos(scope, ForwardPhotoCallback(resultCallback))
        return
    }
    LogUtil.d("照片上传监控 149行  addPhoto $fileNameList")
    val task = htPhotoAlbumDao.getPhotoAlbumByFileNames(fileNameList)
    if (task.isNullOrEmpty()) {
        resultCallback(true)
        return
    }
    // Only a successful upload reaches resultCallback.
    UploadHelper.uploadPhotos(scope, task, true, ForwardPhotoSuccessCallback(resultCallback))
}
