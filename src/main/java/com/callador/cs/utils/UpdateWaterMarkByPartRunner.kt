/*
 * Stamps one watermark detail and its parent watermark info with the same time, and reports the
 * outcome through the given continuation instead of a return value.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtWatermarkDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UpdateWaterMarkByPartRunner (val htWatermarkDetail: HtWatermarkDetail,
                                            val updateTime:Long,
                                            val continuation: Continuation<Boolean>) {
    suspend fun run() {
        val watermarkId = htWatermarkDetail.watermarkId
        val wmDao = htWatermarkInfoDao
        // If the parent info is missing, the run resumes false here, before either row is written.
        val watermarkInfo = wmDao.getWatermarkInfo(watermarkId)?:run { continuation.resume(false); return }

        watermarkInfo.lastUpdateTime = updateTime
        wmDao.update(watermarkInfo)

        htWatermarkDetail.lastUpdateTime = updateTime
        val wmDetailDao = htWatermarkDetailDao
        // The info row has already been saved above, so a zero count here leaves it newer than the
        // stored detail; only a positive count broadcasts and resumes true.
        val i = wmDetailDao.update(htWatermarkDetail)
        if (i>0) {
            // 发送水印更新的事件通知
            val intent = Intent("update_photo_watermark")
            LocalBroadcastUtil.sendLocalBroadcast(intent)
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }
}
