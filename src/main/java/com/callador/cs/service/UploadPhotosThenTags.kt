/*
 * Runs after photos are uploaded and local data is synced: when asked, it fetches the pending
 * tag-use records and uploads them, reporting the outcome through resultCallback.
 */
package com.callador.cs.service

import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.TagManager
import kotlinx.coroutines.CoroutineScope

//  上传照片后 补充上传标签使用记录
suspend fun uploadPhotosThenTags(
    needUploadTagUse: Boolean,
    coroutineScope: CoroutineScope,
    resultCallback: (Boolean) -> Unit
) {
    LogUtil.d("418 准备上传的照片 数据 已同步更新本地dbok")
//    查询待上传的标签使用记录
    if (!needUploadTagUse) {
        resultCallback(true)
        return
    }
    val needUploadTagUseList = TagManager.getAllNeedUploadTagUseList(coroutineScope)
    if (needUploadTagUseList.isNotEmpty()) {
        LogUtil.d("上传完照片后 补充上传 标签使用记录数量:${needUploadTagUseList.size}")
        UploadHelper.uploadTagUse(coroutineScope, needUploadTagUseList) {
            if (it) {
                resultCallback(true)
            }
        }
    } else {
        LogUtil.d("上传完照片后 暂无需要补充上传的标签使用记录")
        resultCallback(true)
    }
}
