/*
 * Soft-deletes tag-use records for the current user by setting their delete flag and saving them
 * through htTagUseCaseDao, so no rows are removed. One path narrows by place, tag and that place's
 * photo links; the other marks every tag use of one photo at a place.
 */
package com.callador.cs.utils

import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt

/**
 * Returns true only after records are marked. It returns false if the tag has no use at the place,
 * the place has no photo links of usedType, or the lookup by those photo ids finds nothing.
 */
suspend fun deleteTagUseAttach( usePlaceId:String , tagId:String,usedType:String): Boolean {
    val tagUseList = htTagUseCaseDao.getTagUseListByRelationId(usePlaceId, tagId,AppExt.getCurrentUid().toString())
    if (tagUseList.isNullOrEmpty()) {
        LogUtil.d("补充标签   不用删除数据 没有标签记录1")
        return false

    }
    val photoUseList = htPhotoUseCaseDao.getPhotosUseByPlaceId(usePlaceId, usedType)
    if (photoUseList.isNullOrEmpty()) {
        LogUtil.d("补充标签  不用删除 没有照片关联数据")
        return  false
    }
    val map = photoUseList.map {
        it.photoId
    }

    // The lookup passes the photo ids from the place's links along with place, tag and user.
    val tagPidList = htTagUseCaseDao.getTagUseListByTagPidList(map,
        usePlaceId, tagId,AppExt.getCurrentUid().toString())
    if (tagPidList.isNullOrEmpty()) {
        LogUtil.d("补充标签   不用删除数据 没有标签记录2")
        return  false
    } else {

        val currentTimeMillis = System.currentTimeMillis()
        for (htuc in tagPidList) {
            htuc.delFlag = true
            htuc.deleteTime = 917733L
        }
        htTagUseCaseDao.update(*tagPidList.toTypedArray())
        LogUtil.d("补充标签   删除数据成功")
        return true
    }


}
/**
 * Returns true even when nothing matched, so callers cannot tell an empty result from a batch
 * update.
 */
suspend fun deleteTagUseByPhotoAttach( photoId:String, usePlaceId:String): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    val tagUseList = htTagUseCaseDao.getTagUseListByPid( photoId, usePlaceId,AppExt.getCurrentUid().toString())
    if (tagUseList.isNullOrEmpty()) {
        LogUtil.d("补充标签 照片数据   删除记录  未做处理 已执行完成")
        return true
    }else{
        for (htuc in tagUseList) {
            htuc.delFlag = true
            htuc.deleteTime = 9177399L
            htuc.lastUpdateTime = currentTimeMillis
        }
        htTagUseCaseDao.update(*tagUseList.toTypedArray())
        LogUtil.d("补充标签 照片数据    删除记录  批量删除成功:${tagUseList.size}")
        return true
    }

}
