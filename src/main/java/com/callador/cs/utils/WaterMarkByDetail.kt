/*
 * Loads the parent watermark of a detail and then all of its detail rows except "original_data".
 * Logs and returns null when no stored watermark matches the detail's watermarkId.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo

/**
 * 通过水印详细配置信息获取改水印的配置信息
 */
suspend fun getWaterMarkByDetail(htWatermarkDetail: HtWatermarkDetail): DBWatermarkInfo? {
    val wm = htWatermarkInfoDao.getWatermarkInfo(htWatermarkDetail.watermarkId) ?: run {
        LogUtil.d("获取相册的水印信息 没有db水印信息:${htWatermarkDetail.watermarkId}!!")
        return null
    }
    // The list holds every detail of the parent watermark, not only the one passed in.
    val details = htWatermarkDetailDao.getWatermarkDetails(wm.id, listOf("original_data"))
    return DBWatermarkInfo(wm, details.toMutableList())
}
