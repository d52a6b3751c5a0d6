/*
 * Stamps the current time as the last upload time on a watermark's stored info record and on each
 * of its detail records, then saves both.
 */
package com.callador.cs.ktext

import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.utils.LogUtil

internal suspend fun updateLocalWaterUploadTime(waterMarkId: String):Boolean{

    //更新本地的水印信息
    val localWatermarkInfo = htWatermarkInfoDao.getWatermarkInfo(waterMarkId)
    // Details are still stamped even when no info record exists.
    if (localWatermarkInfo!=null){
        localWatermarkInfo.lastUploadTime = System.currentTimeMillis()
        LogUtil.d("更新 本地水印的上传时间")
        htWatermarkInfoDao.update(localWatermarkInfo)
    }
    val listDetail = htWatermarkDetailDao.getWatermarkDetails(waterMarkId, emptyList())
    listDetail.forEach {
        // The time is read per item, so stamps may differ slightly.
        it.lastUploadTime = System.currentTimeMillis()
    }
    htWatermarkDetailDao.update(*listDetail.toTypedArray())
    LogUtil.d("更新 本地水印详情的上传时间")
    return true
}
