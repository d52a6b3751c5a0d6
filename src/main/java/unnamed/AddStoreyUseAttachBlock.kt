package unnamed

import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

//将这个新加楼层与该场景位置的 所有照片 建立关系

//查询该场景下所有的照片id
public suspend fun addStoreyUseAttachBlock(
    usePlaceId: String,
    usedType: String,
    storeyId: String,
    storeyServerId: Long?,
    continuation: Continuation<Boolean>,
) {
    //该场景关联的照片信息
    val photoRelation =
        htPhotoUseCaseDao.getPhotosUseByPlaceId(usePlaceId, usedType)

    // A place with no photos counts as success: true is returned and nothing is written.
    if (photoRelation.isNullOrEmpty()) {
        LogUtil.d("补充楼层 当前场景没有照片 不需要处理 ")
        continuation.resume(true)
        return
    }
    val pids = ArrayList<String>()
    for (relation in photoRelation) {
        val pid = relation.photoId
        pids.add(pid)
    }
    //该新增的楼层 是否与所有的 照片(id)产生了关联 关系
    val existedRelation = htStoreyUseCaseDao.getStoreyUseListByStoreyPidList(
        pids,
        usePlaceId,
        storeyId,
        AppExt.getCurrentUid().toString()
    )
    LogUtil.d("补充楼层 当前场景 关联的照片楼层使用记录数量:${existedRelation?.size} ")
    // Only counts are compared, against relations of the current user. With 3 photos and 3 or more
    // matching rows nothing is written and false is returned; with 2 rows, a row is created for
    // each photo not yet linked.
    if (!existedRelation.isNullOrEmpty() && existedRelation.size >= pids.size) {
        continuation.resume(false)
        LogUtil.d("补充楼层 当前场景 关联的照片楼层使用记录数量:${existedRelation.size}  照片数:${pids.size}")
        return
    }
    //建立楼层与照片的关系
    val storeyGPUList = java.util.ArrayList<HtStoreyUseCase>()
    val add = pids.filter { pid -> existedRelation?.none { it.usePlaceId == pid } ?: true }.map { pid ->
        val currentMills = System.currentTimeMillis()
        // Each row links the storey to one photo: useCaseId holds the photo id and the place id
        // moves to projectPlanId.
        val storeyUseCase = HtStoreyUseCase(
            id = UuidExt.getUUID(),
            usePlaceType = "3",//使用场景
            usePlaceId = pid,//使用场景id 照片id
            storeyId = storeyId,//绑定的楼层id
            relationUsePlaceId = usePlaceId, //该楼层的使用场景id
            createTime = currentMills,
            lastUpdateTime = currentMills,
            createBy = AppExt.getCurrentUid(),
            serverStoreyId = storeyServerId,
            appDeptId = SPManagerUtils.deptId,
            appTenantId = SPManagerUtils.tenantId
        )
        //楼层记录库
        storeyGPUList.add(storeyUseCase)
    }
    // All rows go in with one insert call.
    htStoreyUseCaseDao.add(*storeyGPUList.toTypedArray())
    continuation.resume(true)
    LogUtil.d("补充楼层  数据补充成功")
}
