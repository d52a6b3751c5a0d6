/*
 * Adds one custom watermark entry, either to a single watermark or to each photo in a path list,
 * and can send a local broadcast so the screens refresh. A coroutine launched in the given scope
 * does the database work, and suspendCoroutine hands its outcome back to the caller. It resumes
 * with true on success, and with false when the insert fails or a batch photo has no watermark
 * info. Without a path list, the passed detail is stored as it is. With a list, its switch status,
 * label and content are copied onto a new detail for each photo.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The caller stays suspended until the launched block calls resume, and each exit path of that
 * block calls resume exactly once.
 */
internal suspend fun addSingleDiyWaterDetails(
    mainScope: CoroutineScope,
    picPathList: List<String>?,
    htWatermarkDetail: HtWatermarkDetail,
    cTime: Long,
    needNotify: Boolean = false, picPath: String? = null
): Boolean = suspendCoroutine { continuation ->
    mainScope.launch {
        if (picPathList.isNullOrEmpty()) { //如果是 单张 或 拍照
            // If no info row matches, the lastUpdateTime update is skipped, but the detail is
            // still inserted.
            val upDateWaterMarkInfo = htWatermarkInfoDao.getWatermarkInfo(htWatermarkDetail.watermarkId)
            upDateWaterMarkInfo?.let {
                it.lastUpdateTime = cTime
                htWatermarkInfoDao.update(it)
            }
            // The creation time is also used as the address id, stored as its decimal string.
            htWatermarkDetail.addressId = cTime.toString()
            val detailRowId = htWatermarkDetailDao.add(htWatermarkDetail)
            // A row id of zero or below from the insert counts as failure, and no broadcast is
            // sent.
            if (detailRowId <= 0) {
                LogUtil.d("优化水印 新增自定义水印 失败 单张或拍照")
                continuation.resume(false)
            } else {
                LogUtil.d("优化水印 新增自定义水印 成功 单张或拍照")
                if (needNotify) {
                    // A non-empty picPath sends the single-photo broadcast with that photo's
                    // freshly read watermark. Otherwise the camera watermark is reloaded and
                    // broadcast instead.
                    if (!picPath.isNullOrEmpty()) {//如果是单张 通知单张
                        LogUtil.d("优化水印 新增自定义水印 准备 发送 单张 通知:${picPath.toString()}")
                        //路径不为空 -> 单张
                        //需要获取最新的 水印信息
                        val waterMark = PhotoWaterMarkManager.getWaterMarkByPhotoPath(this, picPath)
                        val intent =
                            Intent("update_single_photo_watermark").apply {
                                putExtra("path", picPath)
                                putExtra("waterMark", waterMark)
                            }
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                        LogUtil.d("优化水印 新增自定义水印 已经 发送 单张 通知:${picPath.toString()}")
                        continuation.resume(true)
                    } else {
                        LogUtil.d("优化水印 新增自定义水印 准备 发送 拍照 通知")
                        //路径为空 -> 通知 拍照
                        val cameraWaterMark = PhotoWaterMarkManager.getCameraWaterMarkOnly(this)
                        val intent =
                            Intent("change_camera_water_info").apply {
                                putExtra("waterMark", cameraWaterMark)
                            }
                        LogUtil.d("优化水印 新增自定义水印 已经 发送 拍照 通知")
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                        continuation.resume(true)
                    }
                } else {
                    continuation.resume(true)
                }
            }
        } else { //多张 批量处理
            val waterInfoList = arrayListOf<HtWatermarkInfo>()
            val detailList = arrayListOf<HtWatermarkDetail>()
            for (path in picPathList) {
                // A path whose info lookup returns null adds nothing to either list.
                val waterInfo = PhotoWaterMarkManager.getWaterInfoByPath(this, path)
                waterInfo?.let {
                    it.lastUpdateTime = cTime
                    waterInfoList.add(it)
                    detailList.add(
                        HtWatermarkDetail(
                            id = UuidExt.getUUID(),
                            watermarkId = it.id,
                            partType = "custom",
                            switchStatus = htWatermarkDetail.switchStatus,
                            labelName = htWatermarkDetail.labelName,
                            content = htWatermarkDetail.content,
                            addressId = cTime.toString(), createTime = cTime, lastUpdateTime = cTime
                        )
                    )
                    LogUtil.d("优化水印 新增自定义水印 批量处理数量:${detailList.size}")
                    // The writes happen only once every path has produced a detail. For 3 paths
                    // with one missing info, the lists stop at size 2, nothing is updated or
                    // inserted, and the check after the loop resumes false.
                    if (detailList.size == picPathList.size) {
                        htWatermarkInfoDao.update(*waterInfoList.toTypedArray())
                        htWatermarkDetailDao.add(*detailList.toTypedArray())
                        LogUtil.d("优化水印 新增自定义水印 批量处理 全部成功")
                        if (needNotify) {
                            //全部修改完成后发送批量更新通知
                            LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
                            LogUtil.d("优化水印 新增自定义水印 批量处理 全部成功 已发送通知")
                        }
                        continuation.resume(true)
                    }
                }
            }
            //有图片未取到水印信息时 不会走到上面的成功回调
            if (detailList.size != picPathList.size) {
                // When the lists reach full size, the loop has already resumed with true, so this
                // line resumes with false only in the incomplete case.
                continuation.resume(false)
            }
        }
    }
}
