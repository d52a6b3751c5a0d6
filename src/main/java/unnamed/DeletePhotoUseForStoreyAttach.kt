/*
 * Soft-deletes the use records that link one photo to the storeys used by a place, for the current
 * user. It loads the place's use records of the given type, then the photo's records at that
 * place, and flags those whose storeyId is among the place's storeys. Both early exits and the
 * update path return true.
 */
package unnamed

import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil

suspend fun deletePhotoUseForStoreyAttach(usePlaceId: String, usedType: String, photoId: String): Boolean {
    val useList = htStoreyUseCaseDao.getStoreyUseList(usePlaceId, usedType, AppExt.getCurrentUid().toString())
    // With no records for the place there are no storeys to match against, so nothing is flagged.
    if (useList.isNullOrEmpty()) {
        LogUtil.d("补充楼层 照片数据  删除记录  免处理 该场景没有楼层记录")
        return true
    }
    val sameList = htStoreyUseCaseDao.getStoreyUseListByPid(photoId, usePlaceId, AppExt.getCurrentUid().toString())
    val placeStoreyIds = useList.map {
        it.storeyId
    }
    val needDelList = mutableListOf<HtStoreyUseCase>()
    val delTime = System.currentTimeMillis()
    sameList.forEach {
        // Only this photo's own use records for the place's storeys are flagged; the place's
        // records stay.
        if (placeStoreyIds.contains(it.storeyId)) {
            it.delFlag = true
            // Only delFlag and lastUpdateTime are set here, and deleteTime is left as loaded.
            it.lastUpdateTime=delTime
            needDelList.add(it)
        }
    }
    // An update call is made only when at least one record matched.
    if (needDelList.isEmpty()) {
        LogUtil.d("补充楼层 照片数据   删除记录  未做处理 已执行完成")
        return true
    }
    htStoreyUseCaseDao.update(*needDelList.toTypedArray())
    LogUtil.d("补充楼层 照片数据    删除记录  批量删除成功:${needDelList.size}")
    return true
}
