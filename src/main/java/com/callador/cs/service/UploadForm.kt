/*
 * Uploads one form record along with the value from getFormPhotoWaterMark, then writes the server
 * reply back to the local database, then uploads any pending tag-use records. resultCallback gets
 * false on an empty reply, and true once the tags finish or when none are pending. If the local
 * update returns false, resultCallback is not called.
 */
package com.callador.cs.service

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.ktext.ServerClientBeanExt.toServerData
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.TagManager
import kotlinx.coroutines.CoroutineScope

suspend fun uploadForm(
    formScope: CoroutineScope,
    htFormRecord: HtFormRecord,
    formTagUserScope: CoroutineScope,
    resultCallback: (Boolean) -> Unit
) {
    val serverData = htFormRecord.toServerData(formScope)
    val formWaterMark = UploadHelper.getFormPhotoWaterMark(formScope, serverData)
    // The record is wrapped in a one-element list before serialising, so the body is a JSON array.
    val formStr = GsonUtils.toJson(listOf(serverData))
    LogUtil.d("上传的表单数据:$formStr")
    val dbOk = UpDownRepository().uploadFormAndFiles(formWaterMark, formStr)
    // A null or empty response counts as failure. The function reports it through
    // resultCallback and returns.
    if (dbOk.isNullOrEmpty()) {
        LogUtil.d("上传表单失败")
        resultCallback(false)
        return
    }

    //更新本地数据库
    val formUpDateOk = UpdateLocalByServerManager.updateServerForm2DB(formScope, dbOk)
    if (formUpDateOk) {
        LogUtil.d("349 准备上传的表单 数据 已同步更新本地dbok")
        //表单更新完毕 上传 标签使用记录
        val needUploadTagUserList = TagManager.getAllNeedUploadTagUseList(formTagUserScope)
        // When tags are pending, success is reported only through TagUseUploadCallback, which
        // forwards true only.
        if (needUploadTagUserList.isNotEmpty()) {
            LogUtil.d("上传完表单后 补充上传 标签使用记录数量:${needUploadTagUserList.size}")
            UploadHelper.uploadTagUse(
                formTagUserScope,
                needUploadTagUserList,
                TagUseUploadCallback(resultCallback)
            )
        } else {
            LogUtil.d("上传完表单后 暂无需要补充上传的标签使用记录")
            resultCallback(true)
        }
    }
}
