/*
 * After an edit gives a photo a new album row, swaps that row's id into a daily record detail's
 * photoIds string and passes the result to RecordManager. Returns false, with nothing changed, if
 * either photo row or the detail is missing, or if the old id is not in photoIds.
 */
package com.callador.cs.utils

import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import kotlinx.coroutines.CoroutineScope

//编辑照片后 id变了 需要更新日常记录关联的id
internal suspend fun CoroutineScope.updateRecordPhotoByEdit(oldPath:String,newPath:String,dailyRecordDetailId:String,dbType:Int):Boolean{
    LogUtil.d("更新编辑照片  updateRecordPhotoByEdit 开始")
    val oldPhoto = htPhotoAlbumDao.getPhotoAlbumByFileName(oldPath.pathToName())
    LogUtil.d("更新编辑照片  老照片db数据id:" + oldPhoto?.id )

    val newPhoto = htPhotoAlbumDao.getPhotoAlbumByFileName(newPath.pathToName())
    LogUtil.d("更新编辑照片  新照片db数据id:" + newPhoto?.id)
    val dailyRecordDetail = htDailyRecordDetailDao.getDetail(dailyRecordDetailId)

    if (newPhoto==null || oldPhoto==null || dailyRecordDetail == null){
        return false
    }
    LogUtil.d("更新编辑照片  db里日常记录的数据:" + dailyRecordDetail.photoIds + " 老照片的id:" + oldPhoto.id)
    // This is a substring check on the stored id string, not a lookup in a parsed list.
    if (dailyRecordDetail.photoIds == null || !dailyRecordDetail.photoIds!!.contains(oldPhoto.id)){
        LogUtil.d("更新编辑照片  db里日常记录的数据ids 不包含老的id")
        return false
    }
    // Plain text replacement of every match: with photoIds "a1,b2", old id "a1" and new id "c3",
    // the result is "c3,b2".
    val newIds = dailyRecordDetail.photoIds!!.replace(oldPhoto.id,newPhoto.id)
    dailyRecordDetail.photoIds = newIds
    val dailyRecordId = dailyRecordDetail.dailyRecordId
    RecordManager.updateRecordEditPhoto(this, dailyRecordId,dailyRecordDetailId,newPhoto.id,oldPhoto.id,newIds,dbType)
    LogUtil.d("更新编辑照片  updateRecordPhotoByEdit 返回成功状态")
    return true
}
