/*
 * Collects the storey-use records that StoreyManager reports as needing upload and hands them to
 * UploadHelper. The callback is wrapped so that only success reaches the caller.
 */
package com.callador.cs.service

import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import unnamed.StoreyManager

class UploadStoreyUseTask(
    private val coroutineScope: CoroutineScope,
    private val resultCallback: ((Boolean) -> Unit)?
) {


    suspend fun run() {


        val storeyUseUploadList = StoreyManager.getAllNeedUploadStoreyUseList(coroutineScope)


        if (storeyUseUploadList.isNotEmpty()) {
            LogUtil.d("需要 上传的楼层使用记录数据" + storeyUseUploadList.size)


            UploadHelper.uploadStoreyUse(
                coroutineScope,
                storeyUseUploadList,
                UploadStoreyUseCallback(resultCallback)
                )

        } else {
            LogUtil.d("暂无需要 上传的楼层使用记录数据")
            // With nothing to send, the caller gets true immediately, without any upload.
            resultCallback?.invoke(true)
        }
    }

}
