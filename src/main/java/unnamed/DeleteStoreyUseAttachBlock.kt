/*
 * Soft-deletes the storey-use rows linked to one use place's photos for one storey, and reports
 * the outcome through the passed continuation instead of a return value. Three lookups run in
 * order, each scoped to the current user where a uid is passed. A null or empty result at any step
 * resumes false and stops. Otherwise the matching rows are flagged deleted, written back, and true
 * is resumed.
 */
package unnamed

import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// 结果通过 continuation 返回
suspend fun deleteStoreyUseAttachBlock(usePlaceId:String,storeyId:String,usedType:String,continuation: Continuation<Boolean>){
    // 找对应楼层使用
    val storeyUseCaseList = htStoreyUseCaseDao.getStoreyUseListByRelationId(
        usePlaceId,
        storeyId,
        AppExt.getCurrentUid().toString()
    )
    // This first lookup only decides whether to continue; its rows are not used again.
    if (storeyUseCaseList.isNullOrEmpty()) {
        LogUtil.d("补充楼层   不用删除数据 没有楼层记录1")
        continuation.resume(false)
        return
    }
    // 找到该使用位置的所有图片关联数据
    val photosByPlaceIdList = htPhotoUseCaseDao.getPhotosUseByPlaceId(usePlaceId,usedType)
    if (photosByPlaceIdList.isNullOrEmpty()){
        LogUtil.d("补充楼层  不用删除 没有照片关联数据")
        continuation.resume(false)
        return
    }
    // These photo ids narrow the next query to storey-use rows tied to those photos.
    val photoUseIds = photosByPlaceIdList.map { it.photoId }
    // 找到对应的楼层关系数据（图片的楼层关联数据）
    val storeyUseList = htStoreyUseCaseDao.getStoreyUseListByStoreyPidList(photoUseIds, usePlaceId, storeyId, AppExt.getCurrentUid().toString())
    if (storeyUseList.isNullOrEmpty()){
        LogUtil.d("补充楼层   不用删除数据 没有楼层记录2")
        continuation.resume(false)
        return
    }
    // 需要删除的楼层关联数据 将需要删除数据逻辑删除
    val currentTime = System.currentTimeMillis()
    // map changes each row in place and returns it, so every updated row gets the same
    // lastUpdateTime.
    val needDeleteStoreyUse = storeyUseList.map { it.delFlag = true
        it.lastUpdateTime = currentTime
        it }
    htStoreyUseCaseDao.update(*needDeleteStoreyUse.toTypedArray())
    LogUtil.d("补充楼层   删除数据成功")
    continuation.resume(true)
}
