/*
 * Uploads the current user's pending photos or, when none are pending, its pending tag-use
 * records, and reports the outcome through resultCallback. A failed photo upload is never
 * reported, a tag-use result is forwarded either way, and having nothing to send reports true.
 */
package com.callador.cs.service

import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.TagManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun addAllPhotosTask(scope: CoroutineScope, resultCallback: (Boolean) -> Unit) {
    val photoList = htPhotoAlbumDao.getAllNeedUploadData(AppExt.getCurrentUid())
        ?.map { it.fileName }
    if (!photoList.isNullOrEmpty()) {
        LogUtil.d("照片上传监控 addAllPhotos 190行 $photoList")
        val task = htPhotoAlbumDao.getPhotoAlbumByFileNames(photoList)
        // File names with no matching album row are treated as nothing to upload, so true is
        // reported.
        if (task.isNullOrEmpty()) {
            resultCallback(true)
            return
        }
        UploadHelper.uploadPhotos(scope, task, true, ForwardSuccessCallback(resultCallback))
        return
    }
    LogUtil.d("本地照片都已上传 暂无待传的")
    val allNeedUploadTagUseList = TagManager.getAllNeedUploadTagUseList(scope)
    if (allNeedUploadTagUseList.isNotEmpty()) {
        LogUtil.d("本地照片都已上传 补充上传 标签使用记录数量:${allNeedUploadTagUseList.size}")
        UploadHelper.uploadTagUse(scope, allNeedUploadTagUseList, ForwardBooleanCallback(resultCallback))
        return
    }
    resultCallback(true)
}
