/*
 * Uploads every tag-use record of the current user that has no server copy yet, and ignores the
 * outcome through NoOpBooleanCallback.
 */
package com.callador.cs.service

import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

internal suspend fun addAllTagUseTask(scope: CoroutineScope) {
    val allNeedUploadTagUseList =
        htTagUseCaseDao.getNoServerDataList(AppExt.getCurrentUid().toString())
    // A null or empty list starts no upload.
    if (allNeedUploadTagUseList.isNullOrEmpty()) {
        return
    }
    LogUtil.d("补充上传标签使用记录 有数据直接上传: 数量${allNeedUploadTagUseList.size}")
    UploadHelper.uploadTagUse(scope, allNeedUploadTagUseList, NoOpBooleanCallback)
}
