/*
 * Updates the project and organization info of photo watermarks and reports the outcome through
 * the given continuation instead of a return value. With no path list, it updates the watermark id
 * passed in. If notification is asked for, it then broadcasts either one photo's refreshed
 * watermark or the camera watermark. With a list, it updates each photo's own watermark and counts
 * successes in the caller's shared counter. True is reported only when that count reaches the list
 * size.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.csnet.bean.response.CompanyDetailBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

//更新单部门的水印信息 结果通过 continuation 返回
internal suspend fun updateSingleDeptWaterDetails(
    scope: CoroutineScope,
    picPathList: List<String>?,
    companyDetailBean: CompanyDetailBean,
    waterMarkId: String,
    needNotify: Boolean,
    picPath: String?,
    continuation: Continuation<Boolean>,
    successCount: Ref.IntRef,
) {
    // A null list and an empty list both take the single-update path keyed by waterMarkId.
    if (picPathList.isNullOrEmpty()) {
        //拍照或单张照片更新
        val flag = PhotoWaterMarkManager.updateWaterProjectInfos(scope, companyDetailBean, waterMarkId)
        if (!flag) {
            LogUtil.d("优化水印 更新 组织信息 失败")
            continuation.resume(false)
            return
        }
        LogUtil.d("优化水印 更新 组织信息 成功 拍照或单张")
        if (!needNotify) {
            continuation.resume(true)
            return
        }
        if (!picPath.isNullOrEmpty()) {
            LogUtil.d("优化水印 更新 组织信息 成功 准备 发送单张  通知")
            val waterMark = PhotoWaterMarkManager.getWaterMarkByPhotoPath(scope, picPath)
            LocalBroadcastUtil.sendLocalBroadcast(Intent("update_single_photo_watermark").apply {
                putExtra("path", picPath)
                putExtra("waterMark", waterMark)
            })
            LogUtil.d("优化水印 更新 组织信息 成功 已经 发送单张  通知")
        } else {
            LogUtil.d("优化水印 更新 组织信息 成功 准备 发送拍照  通知")
            //如果picPath为空表示是更新水印的拍摄的照片
            val cameraWaterMark = PhotoWaterMarkManager.getCameraWaterMarkOnly(scope)
            LocalBroadcastUtil.sendLocalBroadcast(Intent("change_camera_water_info").apply {
                putExtra("waterMark", cameraWaterMark)
            })
            LogUtil.d("优化水印 更新 组织信息 成功 已经 发送拍照  通知")
        }
        continuation.resume(true)
        return
    }
    //批量更新  全部成功后才返回结果
    var resumed = false
    // A path whose watermark lookup returns null is skipped uncounted, so with three paths and one
    // missing, the count stops at two and the result is false.
    picPathList.forEach {
        val waterInfo = PhotoWaterMarkManager.getWaterInfoByPath(scope, it)
        if (waterInfo != null) {
            val flag = PhotoWaterMarkManager.updateWaterProjectInfos(scope, companyDetailBean, waterInfo.id)
            if (flag) {
                successCount.element++
            }
            LogUtil.d("优化水印 更新 组织信息 成功数量:${successCount.element}")
            // The counter belongs to the caller and keeps its starting value; starting from zero
            // with two paths, the second success makes it two and triggers the broadcast.
            if (successCount.element == picPathList.size) {
                if (needNotify) {
                    LogUtil.d("优化水印 更新 组织信息 批量成功 发送通知")
                    LocalBroadcastUtil.sendLocalBroadcast(Intent("patch_update_photo_watermark"))
                }
                // Resuming a continuation twice throws, so this flag guards both this resume and
                // the final false one.
                if (!resumed) {
                    resumed = true
                    continuation.resume(true)
                }
            }
        }
    }
    if (!resumed) {
        continuation.resume(false)
    }
}
