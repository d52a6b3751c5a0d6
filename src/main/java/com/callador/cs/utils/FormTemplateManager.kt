/*
 * Syncs a server list of form templates into the local template table for the current uid and
 * hands a Boolean back to a suspended caller. Both sync functions launch their database work on
 * Dispatchers.IO in the caller's scope, and the caller continues only when that work calls
 * continuation.resume. The V2 variant copies fields with updateFormTemplateData, sets sort from
 * the server position, and may carry an older closed setting from FormManager into isOpen. The
 * older variant splits the ids into rows to update, rows to mark deleted and rows to add.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.csnet.bean.response.ServerFormTemplate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FormTemplateManager {

    /**
     * 更新本地对应账号的 表单模版信息
     */
    suspend fun updateCurrentDbListV2(
        coroutineScope: CoroutineScope, list: List<ServerFormTemplate>
    ): Boolean = suspendCoroutine { continuation ->
        var hasMigrateSetting = SPManagerUtils.hasMigrateFormSetting
        // The suspended caller stays paused until one of the resume calls inside this launch runs.
        coroutineScope.launch(Dispatchers.IO) {
            val allFormTemplates = htFormTemplateDao.getAllList(AppExt.getCurrentUid())
            if (!allFormTemplates.isNullOrEmpty()) {
                // When the account already has rows, updateLogicDeleteSql runs before the loop, so
                // the per-item writes below, which set delFlag false, are applied after it.
                htFormTemplateDao.updateLogicDeleteSql()
            }
            // An empty server list resumes true right after that step, and nothing is added.
            if (list.isEmpty()) {
                continuation.resume(true)
                return@launch
            }
            //直接逻辑删除 更新信息 新增
            var successCount = 0
            // index is the server position and becomes sort, so local order follows server order;
            // the third item gets sort 2.
            list.forEachIndexed { index, serverFormTemplate ->

                val currentFormTemplate = htFormTemplateDao.getFormTemplateById(
                    serverFormTemplate.id.toString(), AppExt.getCurrentUid()
                )
                if (currentFormTemplate != null) {
                    //需要更新 不更新 content
                    updateFormTemplateData(currentFormTemplate, serverFormTemplate, false, index)
                    // hasMigrateSetting is read once before the launch, so every item checks that
                    // same value even after the preference is set below.
                    if (!hasMigrateSetting) {
                        //去本地取以前的设置 以前的设置关闭的 更新
                        val oldConfig = FormManager.getTemplateConfig(serverFormTemplate.id.toInt())
                        // Only a missing or closed old config matters here: a closed one sets
                        // isOpen false, and an open or missing one leaves isOpen unchanged.
                        if (oldConfig != null && !oldConfig.isOpen) {
                            currentFormTemplate.isOpen = false
                            //以前的SP设置不用再管
                            SPManagerUtils.hasMigrateFormSetting = true
                            LogUtil.d("更新同步 表单偏好设置")
                        }
                    }
                    // A row count above zero counts as a success.
                    if (htFormTemplateDao.update(currentFormTemplate) > 0) {
                        successCount++
                    }
                } else {
                    //新增
                    val dbData = with(ServerClientBeanExt) { serverFormTemplate.toDBData() }
                    dbData.delFlag = false
                    dbData.sort = index

                    if (!hasMigrateSetting) {
                        //去本地取以前的设置 以前的设置关闭的 更新
                        val oldConfig = FormManager.getTemplateConfig(serverFormTemplate.id.toInt())
                        if (oldConfig != null && !oldConfig.isOpen) {
                            dbData.isOpen = false
                            //以前的SP设置不用再管
                            SPManagerUtils.hasMigrateFormSetting = true
                            LogUtil.d("更新同步 表单偏好设置")
                        }
                    }
                    if (htFormTemplateDao.add(dbData) > 0) {
                        successCount++
                    }
                }
                //全部写入成功后返回
                if (index == list.size - 1) {
                    // The caller resumes after the last item, with true only when every template
                    // was written.
                    continuation.resume(successCount == list.size)
                }
            }
        }
    }

    /**
     * 更新本地对应账号的 表单模版信息
     */
    suspend fun updateCurrentDbList(
        coroutineScope: CoroutineScope, list: List<ServerFormTemplate>
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {

            // With an empty list all writes are skipped, and the caller still gets true at the
            // end.
            if (list.isNotEmpty()) {
                //在线有 本地没有的id
                val onlineIds = list.map { it.id.toString() }
                val serverFormsNotInLocalDb = mutableListOf<String>()
                // Each id is looked up on its own; ids with no local row are inserted last.
                onlineIds.forEach { id ->
                    val entity = htFormTemplateDao.getFormTemplateById(
                        id, AppExt.getCurrentUid()
                    )
                    if (entity == null) {
                        serverFormsNotInLocalDb.add(id)
                    }
                }
                //本地有的 更新
                val includedFormTemplates =
                    htFormTemplateDao.getIncludeFormTemplateByIds(onlineIds, AppExt.getCurrentUid())
                includedFormTemplates?.forEach { entity ->
                    val index = onlineIds.indexOf(entity.id.toString())
                    if (index > -1) {
                        val online = list[index]
                        // Only these five fields are copied here; content, sort and provinceIds
                        // keep their stored values.
                        entity.apply {
                            delFlag = false
                            name = online.name
                            imageUrl = online.imageUrl
                            usingNum = online.usingNum
                            status = online.status
                        }
                        htFormTemplateDao.update(entity)
                        LogUtil.d("后台返回有 本地也有的数据 直接更新:$entity")
                    }
                }
                //本地比在线更多的 逻辑删除
                val formTemplateListNotIncludeOnline =
                    htFormTemplateDao.getNotIncludeFormTemplateByIds(
                        onlineIds, AppExt.getCurrentUid()
                    )
                // Every returned row gets delFlag true, and all of them go to the DAO in a single
                // vararg update.
                formTemplateListNotIncludeOnline?.let { localList ->
                    val updateList: MutableList<HtFormTemplate> = mutableListOf()
                    localList.forEach { formTemplate ->
                        formTemplate.delFlag = true
                        updateList.add(formTemplate)
                    }
                    htFormTemplateDao.update(*updateList.toTypedArray())
                    LogUtil.d("后台返回没有 本地有的数据 直接逻辑删除:$updateList")
                }
                //直接添加
                serverFormsNotInLocalDb.forEach { id ->
                    val index = onlineIds.indexOf(id)
                    if (index > -1) {
                        val serverFormTemplate = list[index]
                        val dbData = with(ServerClientBeanExt) { serverFormTemplate.toDBData() }
                        htFormTemplateDao.add(dbData)
                        LogUtil.d("后台返回有 本地没有的数据 直接新增:$dbData")
                    }
                }
            }

            // Resumes true whatever the DAO calls returned.
            continuation.resume(true)
        }
    }


    /**
     * 更新表单模版数据
     */
    suspend fun updateFormTemplateStatus(htFormTemplate: HtFormTemplate) {
        // Passes the entity straight to the DAO update and ignores the returned count.
        htFormTemplateDao.update(htFormTemplate)
    }


    /**
     * 更新表单模版数据
     * @param needUpdateContent 是否更新 content
     * @param index 服务器顺序 用于本地排序 为空时不更新
     */
    fun updateFormTemplateData(
        dbData: HtFormTemplate, serverFormTemplate: ServerFormTemplate, needUpdateContent: Boolean, index: Int?
    ) {
        // Clearing delFlag makes a row that was marked deleted earlier active again.
        dbData.delFlag = false
        // A null index leaves the stored sort unchanged.
        index?.let {
            dbData.sort = it
        }
        dbData.apply {
            status = serverFormTemplate.status
            name = serverFormTemplate.name
            usingNum = serverFormTemplate.usingNum
            name = serverFormTemplate.name
            // Content is copied only when asked; the V2 sync passes false.
            if (needUpdateContent) {
                content = serverFormTemplate.content
            }
            provinceIds = serverFormTemplate.provinceIds
            imageUrl = serverFormTemplate.imageUrl
        }

    }

}
