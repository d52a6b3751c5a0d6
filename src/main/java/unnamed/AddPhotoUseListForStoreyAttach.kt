/*
 * Does the same storey supplement as the single-photo version, over a list of photos at once. It
 * reads the place's storey rows, then the rows of all listed photos in one query, and inserts one
 * row for each photo and storey pair not yet present, in a single DAO call. Each path returns
 * true.
 */
package unnamed

import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt

// 附件模块，批量照片   拍照回调 补充楼层
suspend fun addPhotoUseListForStoreyAttach(usePlaceId: String, usedType: String, photoIds: MutableList<String>): Boolean {
    val hsucList = htStoreyUseCaseDao.getStoreyUseList(usePlaceId, usedType, AppExt.getCurrentUid().toString())
    // An empty place storey list returns before the photo query, so nothing is read or written.
    if (hsucList.isNullOrEmpty()) {
        LogUtil.d("补充楼层 拍照时   免处理 该场景没有楼层记录")
        return true
    }
    // 获取多选照片关联使用的楼层数据
    val stList = htStoreyUseCaseDao.getStoreyUseListByPidList(photoIds, usePlaceId, AppExt.getCurrentUid().toString())
    // Photo id and storey id pairs from all the selected photos.
    val hasStList = stList?.map { it.usePlaceId to it.storeyId } // 已添加的楼层数据

    val batchList = mutableListOf<HtStoreyUseCase>()
    val cTime = System.currentTimeMillis()
    // One row per photo and storey that the photo does not have yet; e.g. 3 photos and 2 such
    // storeys give 6 rows, all sharing cTime.
    photoIds.forEach { pid ->
        hsucList.forEach { hsuc ->
            if (hasStList.isNullOrEmpty() || !(hasStList.contains(pid to hsuc.storeyId))) {
                // Keying on the photo and storey pair, not storeyId alone, stops a storey already
                // on one photo from hiding that another photo lacks it.
                batchList.add(HtStoreyUseCase(
                    id = UuidExt.getUUID(),
                    usePlaceType = "3",
                    usePlaceId = pid,
                    storeyId = hsuc.storeyId,
                    createTime = cTime,
                    lastUpdateTime = cTime,
                    createBy = AppExt.getCurrentUid(),
                    serverStoreyId = hsuc.serverStoreyId,
                    appTenantId = SPManagerUtils.tenantId,
                    appDeptId = SPManagerUtils.deptId,
                    relationUsePlaceId = usePlaceId
                ))
            }
        }
    }
    // The list is empty only when every photo already has every place storey, or photoIds is
    // empty.
    if (batchList.isNullOrEmpty()) {
        LogUtil.d("补充楼层 拍照时    未做处理 执行完成")
        return true
    }
    htStoreyUseCaseDao.add(*batchList.toTypedArray())
    LogUtil.d("补充楼层 拍照时   批量补充楼层使用记录数据:" + batchList.size)
    return true
}
