/*
 * Converts a locally stored tag-use record into the upload payload and fills in server ids that
 * the record itself lacks. The constructor copies the record's fields. Missing ids are then looked
 * up in local tables: the tag's server id comes from the tag-info DAO, and the place's server id
 * comes from the daily-record, form-record or photo-album DAO, chosen by usePlaceType. The
 * photo-album case may need a callback-based tag upload before the payload is complete, so the
 * work runs in a coroutine on the given scope and the caller stays suspended until a branch
 * resumes the continuation.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.service.UploadHelper
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerTagUse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The caller stays suspended until one of the resume calls below runs, and each branch of the
 * final if/else ends in one.
 */
suspend fun HtTagUseCase.toServerData(coroutineScope: CoroutineScope): ServerTagUse =
    suspendCoroutine { continuation ->
        coroutineScope.launch {

            // delFlag is sent as the string "1" when set and "0" otherwise, and createBy is sent
            // in its string form.
            val serverTagUse = ServerTagUse(
                createBy.toString(),
                serverId,
                serverTagId,
                usePlaceType,
                serverUsePlaceId,
                tagId,
                id,
                usePlaceId,
                createTime,
                lastUpdateTime,
                if (delFlag) "1" else "0",
                appTenantId,
                appDeptId
            )

            // A null tagId means the payload does not yet carry the server id of the tag it refers
            // to.
            if (serverTagUse.tagId == null) {
                LogUtil.d("HtTagUseCase.toServerData 上传标签记录  补充设置远程标签id ")


                // The lookup key is terminalTagId, so tagId stays null if that tag row is missing
                // or its serverId is still null.
                val tagInfo = htTagInfoDao.getVoById(serverTagUse.terminalTagId)

                if (tagInfo != null) {
                    serverTagUse.tagId = tagInfo.serverId
                    LogUtil.d("HtTagUseCase.toServerData 上传标签记录  补充设置远程标签id :${serverTagUse.tagId} ")
                }

            }


            // The place lookups below use the local record's own usePlaceId, not the payload's
            // field, as the key into the chosen table.
            if (serverTagUse.usePlaceId == null) {

                // "1" selects daily records, "2" form records and "3" photo albums; any other
                // value leaves usePlaceId null.
                when (serverTagUse.usePlaceType) {
                    "1" -> {

                        LogUtil.d("HtTagUseCase.toServerData 上传标签记录  $usePlaceId 日常记录 ")

                        //去查询出该日常记录
                        val dailyRecord = htDailyRecordDao.getHtDailyRecordById(usePlaceId)

                        // Only a record that already has a serverId fills usePlaceId, so a record
                        // that is found but has no serverId leaves usePlaceId null in the payload.
                        if (dailyRecord != null) {
                            if (dailyRecord.serverId != null) {
                                serverTagUse.usePlaceId = dailyRecord.serverId
                                LogUtil.d("HtTagUseCase.toServerData 上传标签记录 关联查询日常记录的serverid 传参偶去  ${serverTagUse.usePlaceId}")
                            }
                        }

                    }

                    "2" -> {

                        LogUtil.d("HtTagUseCase.toServerData 上传标签记录  $usePlaceId 表单 ")
                        //去查询出该表单
                        val htFormRecord = htFormRecordDao.getHtFormRecordById(usePlaceId)
                        if (htFormRecord != null) {
                            if (htFormRecord.serverId != null) {
                                serverTagUse.usePlaceId = htFormRecord.serverId
                                LogUtil.d("HtTagUseCase.toServerData 上传标签记录 关联查询表单serverid 传参偶去  ${serverTagUse.usePlaceId}")
                            }
                        }
                    }

                    "3" -> {
                        LogUtil.d("HtTagUseCase.toServerData 上传标签记录  $usePlaceId 相册 ")
                        //去查询出该相册
                        val htAlbum = htPhotoAlbumDao.getPhotoAlbumById(usePlaceId)
                        if (htAlbum != null) {
                            if (htAlbum.serverId != null) {
                                serverTagUse.usePlaceId = htAlbum.serverId
                                LogUtil.d("HtTagUseCase.toServerData 上传标签记录 关联查询照片的serverid 传参偶去  ${serverTagUse.usePlaceId}")
                            }
                        }
                    }

                    else -> {
                    }
                }


                LogUtil.d("HtTagUseCase.toServerData 传参回去了 ")

            }


            // For type "3" the tag must be uploaded first, so the record is returned after that
            // upload finishes. The tagId stays null if the tag row is missing or the upload fails.
            if (serverTagUse.tagId == null && serverTagUse.usePlaceType == "3") {

                LogUtil.d("个人标签 没有上传  需要上传再 提交使用记录")
                // 并重新设置 上标徽 ，等标签上传后在执行这个 设置
                val tag = htTagInfoDao.getVoById(serverTagUse.terminalTagId)

                if (tag != null) {
                    //是个人标签的话，先上传了，在上传记录
                    UploadHelper.uploadPersonTags(coroutineScope, listOf(tag)) {
                        // The callback is not a suspend context, so a new coroutine is launched to
                        // read the tag again and pick up its serverId after the upload.
                        if (it) {
                            coroutineScope.launch {
                                //再去调一次
                                val curTag = htTagInfoDao.getVoById(serverTagUse.terminalTagId)

                                if (curTag != null) {
                                    LogUtil.d("个人标签 补充上传设置serveId")
                                    serverTagUse.tagId =
                                        curTag.serverId
                                }
                                // Resuming happens whether or not the re-read finds the tag, so
                                // tagId may still be null here.
                                continuation.resume(serverTagUse)
                            }
                        } else {
                            // A failed upload returns the payload with tagId still null.
                            continuation.resume(serverTagUse)
                        }
                    }

                } else {
                    continuation.resume(serverTagUse)
                }

            } else {
                // Every other case returns the payload as built above, and any id that could not
                // be filled stays null.
                continuation.resume(serverTagUse)
            }

        }
    }
