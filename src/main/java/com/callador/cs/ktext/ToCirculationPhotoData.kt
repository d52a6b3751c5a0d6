/*
 * Builds a ServerCirculationPhoto from a local album by reading watermark info and details through
 * the DAOs in a coroutine launched on the given scope, then resuming the suspended caller with the
 * result. An album without a watermarkId gives null, and missing info or details give a photo
 * without a detail list. The resumed flag passes an exception thrown before any resume on to the
 * caller.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.csnet.bean.server.ServerCirculationPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun HtPhotoAlbum.toCirculationData(scope: CoroutineScope): ServerCirculationPhoto? = suspendCoroutine { continuation ->
    var resumed = false
    scope.launch {
        val watermarkId = this@toCirculationData.watermarkId
        if (watermarkId == null) {
            resumed = true
            continuation.resume(null)
            return@launch
        }
        val photo = ServerCirculationPhoto()
        htWatermarkInfoDao.getWatermarkInfo(watermarkId)?.let {
            photo.watermarkLocation = it.watermarkLocation
            photo.watermarkSwitch = it.watermarkSwitch
        }
        // 获取水印相关的配置信息
        val watermarkInfo: HtWatermarkInfo? = htWatermarkInfoDao.getWatermarkInfo(watermarkId)

        val watermarkDetails: List<HtWatermarkDetail> = htWatermarkDetailDao.getWatermarkDetails(watermarkId, listOf("original_data"))

        // The location and switch copied above stay set even when this early return skips the
        // details.
        if (watermarkInfo == null || watermarkDetails.isEmpty()) {
            resumed = true
            continuation.resume(photo)
            return@launch
        }

        // Details are converted one after another, and each conversion suspends until its own
        // launched coroutine resumes it.
        photo.htWatermarkDetailList = watermarkDetails.map { it.toCirculationData(scope) }.toMutableList()
        resumed = true
        continuation.resume(photo)
    }.invokeOnCompletion { cause ->
        if (cause != null && !resumed) continuation.resumeWithException(cause)
    }
}
