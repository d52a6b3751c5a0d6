/*
 * Saves an edited form record inside a coroutine launched on the given scope, suspending the
 * caller until that work resumes it with tempFormId. When the form has a non-empty id, the
 * record's update time is stamped and its stored serverId carried over before updating, and the
 * matching template's update time is refreshed. Tag and photo usage and the form page list are
 * then refreshed. Only if photo use allows it and photoIds is set are the use cases from
 * getNotUseInList soft-deleted and their tag links removed.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ids2List
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun FormManager.saveHt(
    coroutineScope: CoroutineScope,
    form: HtFormRecord,
    tempFormId: String
) : String = suspendCoroutine { continuation ->
    coroutineScope.launch {
        LogUtil.d("当前的表单id是否一致:${tempFormId == form.id}  ${tempFormId} ${form.id}")
        //如果存在 检查老表单的serveId 值
        if (form.id.isNotEmpty()) {
            val nFormRecord = htFormRecordDao.getHtFormRecordById(form.id)
            val serverId = nFormRecord?.serverId
            form.lastUpdateTime = System.currentTimeMillis()
            LogUtil.d("查询到本地的serverId:$serverId")
            // A missing record yields null, which passes this check and leaves serverId null; only
            // a stored -1 takes the else branch, so -1 is not written back.
            if(serverId!=-1L){
                form.serverId = serverId
            }else{
                form.serverId = null  //主动重置为空
                LogUtil.d("表单修正  老数据-1的修改")
            }
            htFormRecordDao.update(form)
            //更新模板使用时间
            LogUtil.d("准备查询 表单模板数据:${form.templateId}")
            val formTemplate = htFormTemplateDao.getFormTemplateById(form.templateId.toString(), AppExt.getCurrentUid())
            if (formTemplate != null) {
                LogUtil.d("查询到 表单模板数据:${formTemplate}")
                formTemplate.lastUpdateTime = System.currentTimeMillis()
                val updateCount = htFormTemplateDao.update(formTemplate)
                LogUtil.d("更新结果:${updateCount} 表单模板 使用时间:${formTemplate}")
            }
        }
        FormManager.updateFormTagUse(this, form, tempFormId, SPManagerUtils.deptId?:"")
        AppExt.updateFormPageList()
        // A false result skips the photo correction entirely.
        val isCanSub = FormManager.updateFormPhotoUse(coroutineScope, form)
        if (!isCanSub) {
            continuation.resume(tempFormId)
            return@launch
        }
        val photoIds = form.photoIds
        if (photoIds == null) {
            continuation.resume(tempFormId)
            return@launch
        }
        //照片修正
        val newPhotoList =
            htPhotoUseCaseDao.getNotUseInList(form.id,
                photoIds.ids2List(), "2"
            )
        if (newPhotoList.isEmpty()) {
            continuation.resume(tempFormId)
            return@launch
        }
        // Each returned use case is flagged deleted, timestamped and saved, then its tag use for
        // that photo and use place is removed with the same "2" as the query.
        val result = newPhotoList.mapIndexed { _, photoUseCase ->
            photoUseCase.delFlag = true
            photoUseCase.lastUpdateTime = System.currentTimeMillis()
            htPhotoUseCaseDao.update(photoUseCase)
            val photoID = photoUseCase.photoId
            val usePlaceID = photoUseCase.usePlaceId
            TagManager.deleteTagUseByPhotoAttach(
                coroutineScope,
                photoID,
                usePlaceID,
                "2"
            )
        }
        continuation.resume(tempFormId)
    }
}
