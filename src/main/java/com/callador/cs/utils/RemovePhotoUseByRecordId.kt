/*
 * Detaches a photo from a daily record. It soft-deletes the photo's use-case row for that record
 * with place type "1" and removes its tag uses, then strips the photo id from each detail's
 * photoIds and updates the parent record's last-update time. Nothing changes if the record is
 * missing or the photo id is empty.
 */
package com.callador.cs.utils

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope

internal suspend fun removePhotoUseByRecordId(recordId:String,htPhotoAlbum: HtPhotoAlbum,scope: CoroutineScope) {
    val record = htDailyRecordDao.getHtDailyRecordById(recordId)?:return
    if(htPhotoAlbum.id.isNotEmpty()){
        var htPhotoUseCase = htPhotoUseCaseDao.getPhotoByPidPlaceType(htPhotoAlbum.id,recordId,"1")
        if(htPhotoUseCase!=null) {
            htPhotoUseCase.delFlag = true
            htPhotoUseCase.lastUpdateTime = System.currentTimeMillis()
            htPhotoUseCaseDao.update(htPhotoUseCase)
            TagManager.deleteTagUseByPhotoAttach(scope,htPhotoUseCase.photoId,htPhotoUseCase.usePlaceId,"1")
        }

        val detailList =
            htDailyRecordDetailDao.loadDetails(recordId)


        for (detail in detailList) {
            val photoIds = detail.photoIds
            // This contains checks the raw stored string; the exact id is removed only after it is
            // parsed into a list.
            if (photoIds != null && photoIds.contains(htPhotoAlbum.id)) {
                val idList = AppExt.transString2List(detail.photoIds!!)
                idList.remove(htPhotoAlbum.id)
                detail.photoIds = AppExt.transList2StringCanNull(idList)
                detail.lastUpdateTime = System.currentTimeMillis()
                LogUtil.d("RM 364 设置日常记录 照片列表ids:${AppExt.transList2String(idList)}")
                htDailyRecordDetailDao.update(detail)

                LogUtil.d("删除照片 修改数据库里对应的值1")

                // Looked up again for each matching detail, so the last-time update and page-list
                // call run once per detail that held the photo.
                val record = htDailyRecordDao.getHtDailyRecordById(detail.dailyRecordId)
                if (record != null) {

                    htDailyRecordDao.updateLastTime(record.id, System.currentTimeMillis())
                    AppExt.updateRecordPageList()
                }
            }
        }
    }
}
