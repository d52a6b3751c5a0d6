/*
 * Converts a local form record into the server bean, swapping its terminal photo ids for server
 * ids and attaching the photo use cases tied to this form. Each use case is converted in turn with
 * the same scope, and a missing server id on the record is filled from the form record table. The
 * caller waits while a job launched in the given scope does this work.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerFormRecord
import com.callador.csnet.bean.server.ServerPhotoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The continuation is resumed exactly once, at the end, after the server id has been filled in.
 */
suspend fun HtFormRecord.toServerData(coroutineScope: CoroutineScope): ServerFormRecord =
    suspendCoroutine { continuation ->
        coroutineScope.launch {
            val fr = ServerFormRecord(
                createBy = "${createBy}",
                id = this@toServerData.serverId,
                terminalFormRecordId = this@toServerData.id,
                terminalFormTitle = this@toServerData.title,
                templateId = templateId,
                content = content,
                terminalPhotoIds = photoIds,
                delFlag = if (delFlag) "1" else "0",
                terminalCreateTime = createTime,
                terminalUpdateTime = lastUpdateTime,
                deptId = appDeptId,
                tenantId = appTenantId,
            )

            // 重设一下 remotePhotoIds
            if (fr.terminalPhotoIds != null) {
                val photoIds = fr.terminalPhotoIds!!.ids2List()

                val fms = htPhotoAlbumDao.getAllListByIds(photoIds)
                var photoIdsStr: String? = null
                if (fms != null) {
                    // Unlike the daily record detail conversion, photos without a server id become
                    // "0" rather than being dropped, so the list keeps one entry per photo found.
                    photoIdsStr = fms.map { (it.serverId ?: 0L).toString() }
                        .toMutableList()
                        .list2String()
                }

                LogUtil.d("HtFormRecord.toServerData 当前设置 返回给后台的远程id:$photoIdsStr")
                fr.photoIds = photoIdsStr

                // 获取与表单 相关的 照册使用记录
                val phases = htPhotoUseCaseDao.getPhotosByPidPlaceType(
                    photoIds,
                    placeId = fr.terminalFormRecordId,
                    usedType = "2"
                )
                // Stays null when the use case query returns null, so photoUseCaseList is then
                // null rather than empty.
                var psucs: MutableList<ServerPhotoUseCase>? = null
                if (phases != null) {
                    psucs = mutableListOf()
                    phases.map {
                        // Each conversion is a suspend call, run one after another; map is used
                        // only to fill psucs.
                        psucs.add(with(ServerClientBeanExt) { it.toServerData(coroutineScope) })
                    }
                }

                fr.photoUseCaseList = psucs
                LogUtil.d("HtFormRecord.toServerData 当前设置 关联相册使用记录数据:${psucs?.size}")
            }

            // 根据关联的表单记录id 来设置服务id
            if (fr.id == null) {
                // Only reached when the entity had no serverId; the id stays null if no form
                // record row matches the terminal id.
                fr.id = htFormRecordDao.getHtFormRecordById(fr.terminalFormRecordId)?.serverId
                LogUtil.d("补充设置 表单记录的服务id:${fr.id}")
            }

            continuation.resume(fr)
        }
    }
