/*
 * Writes watermark settings to the database and then completes the caller's continuation with true
 * or false. If a path list is given, the template's settings are copied onto each photo's stored
 * record. Otherwise the given record itself is saved. Depending on needNotify and picPath, the
 * function sends one of three local broadcasts so listeners can refresh.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htWatermarkInfoDao
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Updates the watermark info of the given photos (or of the single/camera watermark when no list is given)
 * and reports the outcome through [continuation].
 */
suspend fun CoroutineScope.updateSingleWaterInfo(
    picPathList: List<String>?, htWatermarkInfo: HtWatermarkInfo, cTime: Long, needNotify: Boolean, picPath: String?, continuation: Continuation<Boolean>, successCount: Ref.IntRef
) {
    if (!picPathList.isNullOrEmpty()) {
        var resumed = false
        for (path in picPathList) {
            // A path with no stored record returns null here and is skipped without being counted,
            // so the batch can never reach the success count.
            val innerWaterInfo = PhotoWaterMarkManager.getWaterInfoByPath(this@updateSingleWaterInfo, path)
            if (innerWaterInfo != null) {
                innerWaterInfo.watermarkLocation = htWatermarkInfo.watermarkLocation
                innerWaterInfo.watermarkSwitch = htWatermarkInfo.watermarkSwitch
                // Null ratio, width or alpha on the template fall back to 1, 10 and 0.7, so every
                // copied record holds a concrete value.
                innerWaterInfo.ratio = htWatermarkInfo.ratio ?: 1F
                innerWaterInfo.width = htWatermarkInfo.width ?: 10F
                innerWaterInfo.alpha = htWatermarkInfo.alpha ?: 0.7F
                innerWaterInfo.lastUpdateTime = cTime
                htWatermarkInfoDao.update(innerWaterInfo)
                // The count lives in the caller's Ref.IntRef, so the caller can still read how
                // many rows were written after this returns.
                successCount.element = successCount.element + 1
                LogUtil.d("优化水印 更新 水印信息 批量更新:${successCount.element}")
                // successCount is shared through Ref.IntRef. Success is signalled only when it
                // equals the list size, so with 3 paths it resumes after the third update.
                if (successCount.element == picPathList.size) {
                    if (needNotify) {
                        LogUtil.d("优化水印 更新 水印信息 批量更新成功 发送通知")
                        // One broadcast covers the whole batch and carries no path or watermark
                        // extras.
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
                    }
                    resumed = true
                    continuation.resume(true)
                }
            }
        }
        // Otherwise some paths were skipped, so the caller gets false.
        if (!resumed) {
            continuation.resume(false)
        }
    } else {
        // The timestamp is set before the update so that the stored row carries cTime.
        htWatermarkInfo.lastUpdateTime = cTime
        val update = htWatermarkInfoDao.update(htWatermarkInfo)
        LogUtil.d("优化水印 更新 水印信息 成功")
        // update returns the affected row count; zero or less means no row matched, so the caller
        // gets false and no broadcast is sent.
        if (update <= 0) {
            LogUtil.d("优化水印 更新 水印信息 发送单张 通知广播 :$picPath")
            continuation.resume(false)
            return
        }
        if (!needNotify) {
            LogUtil.d("优化水印 更新 水印信息 拍照或单张成功 不需要发通知")
            continuation.resume(true)
            return
        }
        // With a photo path, listeners get that photo's re-read watermark; with no path, they get
        // the camera watermark instead.
        if (!picPath.isNullOrEmpty()) {
            LogUtil.d("优化水印 更新 水印信息  准备 发送单张 通知广播 :$picPath")
            val waterMarkByPhotoPath = PhotoWaterMarkManager.getWaterMarkByPhotoPath(this@updateSingleWaterInfo, picPath)
            val taskIntent = Intent("update_single_photo_watermark")
            taskIntent.putExtra("path", picPath)
            taskIntent.putExtra("waterMark", waterMarkByPhotoPath)
            LocalBroadcastUtil.sendLocalBroadcast(taskIntent)
            LogUtil.d("优化水印 更新 水印信息  已经 发送单张 通知广播 :$picPath")
            continuation.resume(true)
        } else {
            LogUtil.d("优化水印 更新 水印信息 发送拍照 通知广播")
            val cameraWaterMarkOnly = PhotoWaterMarkManager.getCameraWaterMarkOnly(this@updateSingleWaterInfo)
            val taskIntent = Intent("change_camera_water_info")
            taskIntent.putExtra("waterMark", cameraWaterMarkOnly)
            LocalBroadcastUtil.sendLocalBroadcast(taskIntent)
            continuation.resume(true)
        }
    }
}
