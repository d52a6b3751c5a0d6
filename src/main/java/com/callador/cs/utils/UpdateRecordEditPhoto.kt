/*
 * Swaps one photo for another on a daily record detail. It writes the new joined photo id string
 * to the detail, soft-deletes the old photo's use record for this record and place type "1", then
 * inserts a use record for the new photo. TagManager updates the tag links after each photo use
 * change, using the given scope.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope

/** 编辑日常记录详情时有关照片的更新操作 */
suspend fun updateRecordEditPhoto(dailyRecordDetailId: String, oldPhotoId: String, dailyRecordId: String, newPhotoId: String, dbType: Int, coroutineScope: CoroutineScope,newPhotoIds:String) {

    // 1 更新日常记录详情
    val recordDetail = htDailyRecordDetailDao.getDetail(dailyRecordDetailId)
    // A missing detail skips only this step; the photo use changes below still run.
    if(recordDetail != null)
    {
        recordDetail.photoIds = newPhotoIds  //拼接起来的photoId串
        recordDetail.lastUpdateTime = System.currentTimeMillis()
        htDailyRecordDetailDao.update(recordDetail)
        LogUtil.d("编辑照片时  修改本地照片数据")
    }

    // 2 逻辑删除老的图片使用记录
    val oldPhotoUse = htPhotoUseCaseDao.getPhotoByPidPlaceType(oldPhotoId,dailyRecordId, "1")
    if(oldPhotoUse != null)
    {
        // Sets delFlag instead of removing the row, then drops the tags attached through that use.
        oldPhotoUse.delFlag = true
        htPhotoUseCaseDao.update(oldPhotoUse)
        LogUtil.d("编辑照片时  逻辑删除老的照片使用记录")

        TagManager.deleteTagUseByPhotoAttach(coroutineScope, oldPhotoUse.photoId, oldPhotoUse.usePlaceId, "1")
    }

    // 3 新增新的图片使用记录
    val now = System.currentTimeMillis()
    var newUseCase = HtPhotoUseCase(UuidExt.getUUID(), null, "1",
        dailyRecordId, null, newPhotoId, now, now,
        AppExt.getCurrentUid(), false, null, null,
        SPManagerUtils.tenantId, SPManagerUtils.deptId,dbType)
    var r = htPhotoUseCaseDao.add(newUseCase)
    // Tags are attached only when the insert reports a positive result.
    if(r > 0 )
    {
        TagManager.addPhotoUseForTagAttach(coroutineScope, newPhotoId, dailyRecordId, "1")
    }
    LogUtil.d("编辑照片时 添加新的照片使用记录")

}
