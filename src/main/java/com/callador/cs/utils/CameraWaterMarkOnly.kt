/*
 * Returns the camera's current watermark together with its detail rows, leaving out rows of type
 * "original_data". When needUpdateCurrentTime is set, it writes the current time text into each
 * "date_desc" detail and saves it. If no camera watermark with an id is stored, it creates and
 * stores the default watermark with a new UUID, then the default detail rows for that id. It
 * returns null if either insert stores nothing.
 */
package com.callador.cs.utils

import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.createDefaultHtWaterMarkInfo
import com.callador.cs.ktext.getDefaultWaterDetails
import com.callador.cs.ktext.getDisplayLabel

/**
 * 将水印信息应用到当前相机上
 *  1 如果有默认的水印，使用默认的水印，没有使用系统标准的水印
 */
suspend fun getCameraWaterMarkOnly(needUpdateCurrentTime : Boolean): DBWatermarkInfo? {
    val daoInfo = htWatermarkInfoDao
    val cameraWaterMark = daoInfo.getCameraWatermarkInfo()
    // A stored entry with a null or empty id cannot be used to look up details, so that case also
    // creates the default watermark.
    if (cameraWaterMark != null && !cameraWaterMark.id.isNullOrEmpty()) {
        val details = htWatermarkDetailDao.getWatermarkDetails(cameraWaterMark.id, listOf("original_data"))
        if(needUpdateCurrentTime){
            // Each saved row is the same object that is returned, so the database and the caller
            // both hold the new time text.
            details.filter { it.partType == "date_desc" }.forEach {
                it.content = WaterMarkInfo2.getTimeDescription(System.currentTimeMillis())
                htWatermarkDetailDao.update(it)
            }
        }
        //将原始数据映射上去
        return details.run {
            DBWatermarkInfo(cameraWaterMark, this.toMutableList())
        }
    } else {
        //使用标准的水印
        val defaultWaterMark = createDefaultHtWaterMarkInfo(true)
        val waterDefaultId = UuidExt.getUUID()
        // The id is set before the insert and passed to getDefaultWaterDetails, so every detail
        // row points at this watermark row.
        defaultWaterMark.id = waterDefaultId
        //创建水印信息
        val infoRowId = daoInfo.add(defaultWaterMark)
        // A row id of zero or less means the watermark was not stored, and the function returns
        // null.
        if (infoRowId > 0) {
            val details = getDefaultWaterDetails(waterDefaultId)
            details.forEach {
                it.id = UuidExt.getUUID()
                it.labelName = it.getDisplayLabel()
            }
            //创建详细信息
            val detailRowIds = htWatermarkDetailDao.add(*details.toTypedArray())
            if (detailRowIds.isNotEmpty() && detailRowIds.size > 0) {
                return DBWatermarkInfo(defaultWaterMark, details)
            }
        }
    }
    // Reached only when the watermark insert or the detail insert reports no rows.
    return null
}
