/*
 * Runs when a photo is deleted. If a detail row is given, it stamps the row and its parent daily
 * record with the current time and writes both back. Separately, and even when no detail row is
 * given, it finds the album entry by file name and soft-deletes the photo-use row tied to the
 * record currently shown. Each step stops quietly when its lookup returns null.
 */
package com.callador.cs.ui

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.pathToName

/**
 * 删除照片时 更新日常记录详情及照片使用记录
 */
suspend fun RecordCirculationActivity.dealLocalBroadcastDetail(
    htDailyRecordDetail: HtDailyRecordDetail?,
    path: String?,
) {

    htDailyRecordDetail?.run {
        // 更新对应的日常记录条目信息
        this.lastUpdateTime = System.currentTimeMillis()
        // 更新日常记录信息
        val dailyRecord = htDailyRecordDao.getHtDailyRecordById(dailyRecordId)
        dailyRecord?.run {
            this.lastUpdateTime = System.currentTimeMillis()
            htDailyRecordDao.update(this)
        }
        // The detail row is written after its parent record. A positive count only triggers a log
        // line.
        val count = htDailyRecordDetailDao.update(this)
        if (count > 0) {
            LogUtil.d("删除照片时 更新对应的日常记录详情 :" + id)
        }
    }

    // A null or empty path ends the work here, after any detail update.
    if (path.isNullOrEmpty()) return

    val name = pathToName(path)
    val photoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(name)
    photoAlbum?.run {
        val pid = id
        val record = recordViewModel.recordLiveData.value
        val rid = record?.record?.id ?: ""
        val photoUseCase = htPhotoUseCaseDao.getPhotoByPidPlaceType(
            pid, rid, "1"
        )
        photoUseCase?.run {
            delFlag = true
            lastUpdateTime = System.currentTimeMillis()
            val count = htPhotoUseCaseDao.update(this)
            if (count > 0) {
                LogUtil.d("删除日常记录中 删除照片时 对应的照片使用记录:" + id)
            }
        }
    }
}
