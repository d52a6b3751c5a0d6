/*
 * Reads one detail row, splits its photoIds into ids and loads each photo album in that order. For
 * albums with a watermark id, it also loads the watermark info and its details limited to the
 * original_data key.
 */
package com.callador.cs.utils

import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.ids2List
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Builds a detail together with its photos and their watermarks, then resumes the continuation
 * once, with null when no detail is stored under the id.
 */
internal suspend fun getPhotoDailRecordDetail(
    recordDetailId: String,
    continuation: Continuation<DailyRecordDetail?>
) {
    // The early return resumes with null and stops, so the continuation is never resumed a second
    // time.
    val dailyRecordDetail = htDailyRecordDetailDao.getDetail(recordDetailId) ?: return continuation.resume(null)
    val photoDetails = mutableListOf<PhotoAlbum>()

    dailyRecordDetail.photoIds?.let {
        val photoIds = it.ids2List()
        // Ids with no stored album are skipped, so photoDetails can be shorter than the id list.
        photoIds?.forEach {
            val photoAlbum = htPhotoAlbumDao.getPhotoAlbumById(it)
            photoAlbum?.let {
                var watermarkInfo: DBWatermarkInfo? = null
                val watermarkId = photoAlbum.watermarkId
                if (watermarkId != null) {
                    val dbWatermarkInfo =
                        htWatermarkInfoDao.getWatermarkInfo(watermarkId)
                    //查询水印详情
                    val watermarkDetails = htWatermarkDetailDao.getWatermarkDetails(
                        watermarkId,
                        listOf("original_data")
                    )
                    // A watermark is attached only when the info row exists and at least one
                    // detail matched; otherwise the album keeps a null watermark.
                    if (dbWatermarkInfo != null && watermarkDetails.isNotEmpty()) {
                        watermarkInfo = DBWatermarkInfo(
                            dbWatermarkInfo,
                            watermarkDetails.toMutableList()
                        )
                    }
                }
                photoDetails.add(
                    PhotoAlbum(it, watermarkInfo)
                )
            }
        }
    }
    // A detail without photoIds still resumes, with an empty photo list.
    continuation.resume(DailyRecordDetail(dailyRecordDetail, photoDetails, null))
}
