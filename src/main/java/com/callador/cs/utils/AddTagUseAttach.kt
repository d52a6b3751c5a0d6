/*
 * Fills in missing tag-use records so that every photo used in the given scene carries the given
 * tag for the current user. It reads the scene's photo uses and counts the existing tag uses for
 * those photos. Only when that count falls short does it insert one new record for each uncovered
 * photo. The caller's continuation is resumed once on each path: false when the record count
 * already reaches the photo count, true otherwise, including when the scene has no photos.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 补充当前场景照片的标签使用记录
 */
internal suspend fun addTagUseAttach(
    usePlaceId: String,//当前场景id
    usedType: String,//当前场景类型
    continuation: Continuation<Boolean>,
    tagId: String,
    tagServerId: Long?
) {
    //一、查询照片关联对象pid>>photoUse 得到使用的照片，并得到使用的照片信息集合
    val photoUseList: List<HtPhotoUseCase>? = htPhotoUseCaseDao.getPhotosUseByPlaceId(usePlaceId, usedType)
    if (null != photoUseList && photoUseList.isNotEmpty()) {//场景下有照片 此时需要根据photoId，tagId tagPid查询到 tagUse
        val photoIdList = photoUseList.map { it.photoId }
        val tagUseList = htTagUseCaseDao.getTagUseListByTagPidList(photoIdList, usePlaceId, tagId, AppExt.getCurrentUid().toString())
        //二、根据（photoIds 关联照片集合、场景pid、tagId）查询到的标签使用记录
        LogUtil.d("补充标签 当前场景 关联的照片标签使用记录数量:${tagUseList?.size} ")
        // The check compares counts only: with 3 photos and 3 or more matching records, nothing is
        // inserted and the caller gets false.
        if (null != tagUseList && tagUseList.isNotEmpty() && tagUseList.size >= photoIdList.size) {//证明有标签使用记录 和照片数量一直 免处理
            continuation.resume(false)
            LogUtil.d("补充标签 当前场景 关联的照片标签使用记录数量:${tagUseList.size}  照片数:${photoIdList.size}")
            return
        } else {
            //三、使用记录不足时 为缺少记录的照片增加对应tagId使用记录
            val newTagUse = ArrayList<HtTagUseCase>()
            // Adds one new record for every photo in the scene that does not already have one.
            for (it in photoIdList) {
                // Each photo is queried on its own, so 3 photos with 2 existing records yield
                // exactly one new record, for the uncovered photo.
                if (!htTagUseCaseDao.getTagUseListByTagPidList(listOf(it), usePlaceId, tagId, AppExt.getCurrentUid().toString()).isNullOrEmpty()) continue
                val currentTimeMillis = System.currentTimeMillis()
                newTagUse.add(
                    HtTagUseCase(
                        UuidExt.getUUID(),
                        null,
                        "3",
                        it,
                        null,
                        tagId,
                        currentTimeMillis,
                        currentTimeMillis,
                        AppExt.getCurrentUid(),
                        tagServerId,
                        null,
                        null,
                        false,
                        appTenantId = SPManagerUtils.tenantId,
                        appDeptId = SPManagerUtils.deptId,
                        relationUsePlaceId = usePlaceId
                    )
                )
            }
            // All new records are written in one add call after the loop, so if building any of
            // them throws, none is written.
            htTagUseCaseDao.add(*newTagUse.toTypedArray())
            continuation.resume(true)
            LogUtil.d("补充标签  数据补充成功")
        }
    } else {//场景下没有照片
        LogUtil.d("补充标签 当前场景没有照片 不需要处理 ")
        continuation.resume(true)
    }
}
