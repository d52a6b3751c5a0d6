/*
 * Updates stored watermark records and reports success or failure by resuming the given
 * continuation instead of returning a value. If the path list is null or empty, it stamps dBean
 * and its watermark info row with cTime, writes both, and can broadcast either a single-photo or a
 * camera watermark refresh. Otherwise it loads each photo's watermark, copies dBean's edited
 * fields onto that photo's detail parts of the same type, and collects the changed rows. The
 * caller-owned successCount decides when the collected rows are written in one pass.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 优化水印 批个或单个替换水印 挂起函数
 * 替换水印结果成功/失败 通过 [continuation] 返回；批量时仅在全部成功后返回成功，有照片无水印时返回失败
 */
suspend fun updateSingleWaterDetailsBlock(cScope: CoroutineScope, picPathList: List<String>?, dBean: HtWatermarkDetail, cTime: Long, notify: Boolean, picPath: String?, continuation: Continuation<Boolean>, successCount: Ref.IntRef) {
    //单张照片更新 or 拍照页面水印更新
    if (picPathList == null || picPathList.isEmpty()) {
        val wId = dBean.watermarkId
        // A missing info row is skipped and does not fail the update; only the detail write
        // decides the result.
        val infoB = htWatermarkInfoDao.getWatermarkInfo(wId)
        if (infoB != null) {
            infoB.lastUpdateTime = cTime
            htWatermarkInfoDao.update(infoB)
        }
        dBean.lastUpdateTime = cTime
        val dR = htWatermarkDetailDao.update(dBean)
        // The DAO update returns the count of affected rows, so 0 means no stored detail matched
        // dBean.
        if (dR <= 0) {
            LogUtil.d("优化水印 更新 水印详情 单张或拍照 失败")
            continuation.resume(false)
            return
        }
        if (!notify) {
            continuation.resume(true)
            return
        }

        //更新成功后，通知界面更新数据
        if (!picPath.isNullOrEmpty()) {
            LogUtil.d("优化水印 更新 水印详情 单张成功 准备发送通知$picPath")
            // The photo's watermark is reloaded after the write so the broadcast carries the
            // updated values.
            val newWaterB = PhotoWaterMarkManager.getWaterMarkByPhotoPath(cScope, picPath)
            val intent = Intent("update_single_photo_watermark")
            intent.putExtra("path", picPath)
            intent.putExtra("waterMark", newWaterB)
            LocalBroadcastUtil.sendLocalBroadcast(intent)
            LogUtil.d("优化水印 更新 水印详情 单张成功 已经发送通知$picPath")
        } else {
            LogUtil.d("优化水印 更新 水印详情 拍照成功 发送通知")
            val cameraWaterB = PhotoWaterMarkManager.getCameraWaterMarkOnly(cScope, false)
            val intent = Intent("change_camera_water_info")
            intent.putExtra("waterMark", cameraWaterB)
            LocalBroadcastUtil.sendLocalBroadcast(intent)
        }
        continuation.resume(true)
        return
    }

    //所有 批量 水印更新
    val updateInfoList = ArrayList<HtWatermarkInfo>()
    val updateDetailAllList = ArrayList<HtWatermarkDetail>()
    for (path in picPathList) {
        val newWaterPhotoB = PhotoWaterMarkManager.getWaterMarkByPhotoPath(cScope, path)
        // A photo without a watermark fails the whole batch.
        if (newWaterPhotoB == null) {
            LogUtil.d("优化水印 更新 水印详情 批量 未找到水印$path")
            continuation.resume(false)
            return
        }
        val updateWaterInfo = newWaterPhotoB.htWatermarkInfo
        updateWaterInfo.lastUpdateTime = cTime
        // Only parts with dBean's partType are changed, and "custom" parts never are, so a
        // "custom" dBean changes no details while still counting the photo.
        val updateDetailList = newWaterPhotoB.htWatermarkDetailList.filter { it.partType != "custom" && it.partType == dBean.partType }
        for (uD in updateDetailList) {
            uD.switchStatus = dBean.switchStatus
            uD.content = dBean.content
            uD.addressId = dBean.addressId
            uD.weatherId = dBean.weatherId
            uD.logoUrl = dBean.logoUrl
            uD.lastUpdateTime = cTime
            updateDetailAllList.add(uD)
        }
        updateInfoList.add(updateWaterInfo)
        // With three paths, the count reaches 3 after the third photo, which triggers the final
        // write.
        successCount.element += 1
        LogUtil.d("优化水印 更新 水印详情 批量成功数据:${successCount.element}")
        if (successCount.element == picPathList.size) {
            //最后一次更新，批量更新数据库
            htWatermarkInfoDao.update(*updateInfoList.toTypedArray())
            htWatermarkDetailDao.update(*updateDetailAllList.toTypedArray())
            LogUtil.d("优化水印 更新 水印详情 批量全部完成 已更新DB成功")
            if (notify) {
                //全部更新成功后，批量发送通知
                LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
                LogUtil.d("优化水印 更新 水印详情 批量全部完成 已更新DB成功 并发送通知")
            }
            // The batch resumes true only after both writes, whether or not a broadcast was sent.
            continuation.resume(true)
        }
    }
}
