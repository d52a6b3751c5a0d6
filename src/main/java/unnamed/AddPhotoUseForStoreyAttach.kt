/*
 * Adds storey-use rows to one photo for each storey its use place has that the photo lacks, for
 * the current user. It reads the place's storey rows for usedType, then the photo's existing rows,
 * and inserts the missing ones in a single DAO call. Every path returns true, so the result does
 * not tell whether anything was added.
 */
package unnamed

import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt

// 附件模块，单条照片  拍照回调 补充楼层
suspend fun addPhotoUseForStoreyAttach(usePlaceId: String, usedType: String, photoId: String): Boolean {
    val hsucList = htStoreyUseCaseDao.getStoreyUseList(usePlaceId, usedType, AppExt.getCurrentUid().toString())
    if (hsucList.isNullOrEmpty()) {
        LogUtil.d("补充楼层 拍照时   免处理 该场景没有楼层记录")
        return true
    }
    // 获取照片关联使用的楼层数据
    val stList = htStoreyUseCaseDao.getStoreyUseListByPid(photoId, usePlaceId, AppExt.getCurrentUid().toString())
    val hasStList = stList?.map { it.storeyId } // 已添加的楼层数据

    val batchList = mutableListOf<HtStoreyUseCase>()
    val cTime = System.currentTimeMillis()
    hsucList.forEach { hsuc ->
        if (hasStList.isNullOrEmpty() || !(hasStList.contains(hsuc.storeyId))) {
            batchList.add(HtStoreyUseCase(
                id = UuidExt.getUUID(),
                usePlaceType = "3",
                usePlaceId = photoId,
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
    if (batchList.isNullOrEmpty()) {
        LogUtil.d("补充楼层 拍照时    未做处理 执行完成")
        return true
    }
    htStoreyUseCaseDao.add(*batchList.toTypedArray())
    LogUtil.d("补充楼层 拍照时   批量补充楼层使用记录数据:" + batchList.size)
    return true
}
