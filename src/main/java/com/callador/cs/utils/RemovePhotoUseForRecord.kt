/*
 * Removes one album photo from a daily record. It first checks that the record exists and the
 * photo id is non-empty, then soft-deletes the matching photo-use row and its tag use. Next it
 * strips the id from every detail's photo id list, updating timestamps, and finally refreshes the
 * record page list.
 */
package com.callador.cs.utils

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope

/**
 * 移除使用
 */
internal suspend fun removePhotoUseForRecord(
    dailyRecordDetail: DailyRecordDetail,
    photoAlbum: PhotoAlbum,
    coroutineScope: CoroutineScope
){
    val recordId = dailyRecordDetail.htDailyRecordDetail.dailyRecordId
    // Returns early when no daily record exists for the detail's record id.
    htDailyRecordDao.getHtDailyRecordById(recordId) ?: return
    if (photoAlbum.htPhotoAlbum.id.isEmpty()) {
        return
    }
    // Type "1" matches the usedType passed to the tag removal below.
    val photo = htPhotoUseCaseDao.getPhotoByPidPlaceType(photoAlbum.htPhotoAlbum.id, recordId, "1")
    if (photo != null) {
        // The row is flagged as deleted and kept, with a fresh update time.
        photo.delFlag = true
        photo.lastUpdateTime = System.currentTimeMillis()
        htPhotoUseCaseDao.update(photo)
        TagManager.deleteTagUseByPhotoAttach(
            coroutineScope,
            photoId = photo.photoId,
            usePlaceId = photo.usePlaceId, usedType = "1"
        )
    }

    val details = htDailyRecordDetailDao.loadDetails(recordId)
        .map {
            // Only details whose photoIds string contains the album id are rewritten; the others
            // pass through unchanged.
            if (it.photoIds?.contains(photoAlbum.htPhotoAlbum.id) == true) {
                val list = AppExt.transString2List(it.photoIds!!)
                list.remove(photoAlbum.htPhotoAlbum.id)
                it.photoIds = AppExt.transList2StringCanNull(list)
                it.lastUpdateTime = System.currentTimeMillis()
                LogUtil.d("RM 332 设置日常记录 照片列表ids:" + AppExt.transList2String(list))
                htDailyRecordDetailDao.update(it)
                LogUtil.d("删除照片 修改数据库里对应的值")
                // Each changed detail also bumps its parent record's last update time.
                htDailyRecordDao.getHtDailyRecordById(it.dailyRecordId)?.let { dailyRecord ->
                    htDailyRecordDao.updateLastTime(
                        dailyRecord.id,
                        System.currentTimeMillis()
                    )
                }
            }
            it
        }
    AppExt.updateRecordPageList()
}
