/*
 * Creates a storey record and links it to one use place, then hands the new storey back through
 * the continuation. The storey and its use-case row share a generated storey id, one timestamp,
 * and the current user, department and tenant. After both inserts,
 * StoreyManager.addStoreyUseAttach is called with this scope, the place id, the place type and the
 * storey id, with null as its last argument.
 */
package unnamed

import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * @param usePlaceId 使用场景id
 * @param usePlaceType  使用场景 类型
 * @param continuation 新增的楼层通过它返回
 */
suspend fun CoroutineScope.addStoreyUseBlock(
    storeyContent: String,
    sort: Int,
    usePlaceType: String,
    usePlaceId: String,
    continuation: Continuation<HtStoreyInfo>
) {
    //新增楼层对象
    val storeyId = UuidExt.getUUID()
    // One timestamp serves as both create and last-update time on both records.
    val currentMills = System.currentTimeMillis()
    val userId = AppExt.getCurrentUid()
    val deptId = SPManagerUtils.deptId
    val tenantId = SPManagerUtils.tenantId
    val storey = HtStoreyInfo(
        id = storeyId,
        content = storeyContent,
        type = "3", //楼层所属 3d
        createTime = currentMills,
        lastUpdateTime = currentMills,
        createBy = userId,
        sort = sort,
        appDeptId = deptId,
        appTenantId = tenantId
    )
    LogUtil.d("新增楼层 48 处")
    // The storey is stored before the use-case row that refers to its id.
    htStoreyInfoDao.add(storey)
    LogUtil.d("新增楼层成功:$storey")

    //关联使用场景
    val useCase = HtStoreyUseCase(
        id = UuidExt.getUUID(),
        usePlaceType = usePlaceType,
        usePlaceId = usePlaceId,
        storeyId = storeyId,//绑定的楼层id
        createTime = currentMills,//创建时间
        lastUpdateTime = currentMills,
        createBy = AppExt.getCurrentUid(),
        appDeptId = SPManagerUtils.deptId,
        appTenantId = SPManagerUtils.tenantId
    )
    htStoreyUseCaseDao.add(useCase)
    //查询该场景下所有的照片id
    val add =
        StoreyManager.addStoreyUseAttach(this, usePlaceId, usePlaceType, storeyId, null)
    // The attach result is only logged.
    LogUtil.d("新增楼层使用记录:$useCase 补充楼层 附加结果:$add")
    // The caller gets this storey whatever the attach call returned.
    continuation.resume(storey)
}
