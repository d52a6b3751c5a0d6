/*
 * Sets the owning watermark info's lastUpdateTime to now for a changed detail, and returns true
 * only when the DAO reports at least one updated row.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.htWatermarkInfoDao

//更新水印最后修改时间
internal suspend fun updateWaterInfoByChangeDetail(htWatermarkDetail: HtWatermarkDetail):Boolean{
    val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(htWatermarkDetail.watermarkId)
    if (watermarkInfo==null) return false
    watermarkInfo.lastUpdateTime = System.currentTimeMillis()
    val updateCount = htWatermarkInfoDao.update(watermarkInfo)
    return updateCount > 0
}
