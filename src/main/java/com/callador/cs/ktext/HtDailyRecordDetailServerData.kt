/*
 * Converts a local daily record detail into the server bean, replacing its terminal photo, audio
 * and parent record ids with server ids read from the local tables. A coroutine launched in the
 * given scope does the work while the caller stays suspended. The finished bean is kept in a
 * captured variable and handed back from the job's completion handler. If the job fails or is
 * cancelled, the caller resumes with that cause instead.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerDailyRecordDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 将本地的数据转为后台数据
 */
suspend fun HtDailyRecordDetail.toServerData(coroutineScope: CoroutineScope): ServerDailyRecordDetail =
    suspendCoroutine { continuation ->
        var result: ServerDailyRecordDetail? = null
        // The DAO lookups run in this child job of the caller's scope, so cancelling that scope
        // ends the conversion and surfaces as an exception from toServerData.
        coroutineScope.launch {
            // Built from the local fields first; photoIds, audioId and dailyRecordId are then
            // filled with server ids looked up in the local tables by their terminal ids.
            val detail = ServerDailyRecordDetail(
                createBy = "${this@toServerData.createBy}",
                id = serverId,
                terminalDailyRecordDetailId = this@toServerData.id,
                terminalDailyRecordId = dailyRecordId,
                sort = this@toServerData.sort.toLong(),
                type = this@toServerData.type,
                content = this@toServerData.content,
                terminalPhotoIds = this@toServerData.photoIds,
                terminalAudioId = this@toServerData.audioId,
                delFlag = if (this@toServerData.delFlag) "1" else "0",
                terminalCreateTime = this@toServerData.createTime,
                tenantId = appTenantId,
                deptId = appDeptId,
                terminalUpdateTime = this@toServerData.lastUpdateTime,
            )

            // 重设一下 remotePhotoIds
            var photoIdsStr = detail.terminalPhotoIds
            // When the detail has no terminal photo ids, photoIds is not touched and keeps
            // whatever the constructor gave it.
            if (photoIdsStr != null) {
                val photoIds = photoIdsStr.ids2List()
                LogUtil.d("准备查询远程照片id: $photoIdsStr <- 转换结果-> $photoIds")

                val fms = htPhotoAlbumDao.getAllListByIds(photoIds)
                // A null query result clears photoIds rather than sending terminal ids.
                if (fms == null) {
                    photoIdsStr = null
                } else {
                    // Photos without a serverId are dropped, so three terminal ids where one photo
                    // lacks a server id yield two server ids.
                    photoIdsStr = fms.filter { it.serverId != null }
                        .map { it.serverId.toString() }
                        .toMutableList()
                        .list2String()
                }
                LogUtil.d("HtDailyRecordDetail.toServerData() 当前设置 返回给后台的远程 photoIds :${photoIdsStr}")
                detail.photoIds = photoIdsStr
            }

            // 重设一下 audioId
            val terminalAudioId = detail.terminalAudioId
            if (terminalAudioId != null) {
                // With no matching audio row, audioId stays null.
                htAudioUseCaseDao.getVoById(terminalAudioId)?.let {
                    detail.audioId = it.serverId
                    LogUtil.d("HtDailyRecordDetail.toServerData() 当前设置 返回给后台的远程 audioId :${detail.audioId}")
                }
            }
            // 重设一下 dailyRecordId
            htDailyRecordDao.getHtDailyRecordById(detail.terminalDailyRecordId)?.let {
                // With no matching daily record row, dailyRecordId stays null.
                detail.dailyRecordId = it.serverId
            }
            // Set only after every lookup has finished; the completion handler reads it with !!
            // only when the job ended without a cause.
            result = detail
        }.invokeOnCompletion { cause ->
            if (cause == null) continuation.resume(result!!) else continuation.resumeWithException(cause)
        }
    }
