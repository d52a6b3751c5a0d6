/*
 * Copies a scene's tag links onto one newly taken photo. It reads the tag-use rows of the scene
 * (usePlaceId, usedType) for the current user, then the rows that photo already has, and builds a
 * new photo-owned row for each scene tag the photo lacks. All new rows go in one batch insert, and
 * every path returns true, so the caller can always go on.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt

/**
 * 为拍的照片 补充标签附加
 * usePlaceId 场景 usedType 类型
 * photoId 照片id
 * 返回true 交后续执行
 */
internal suspend fun addPhotoUseForTagAttach(
    usePlaceId: String,
    usedType: String,
    photoId: String
): Boolean {
    //1,查该场景下是否存在标签记录
    val tuList = htTagUseCaseDao.getTagUseList(
        usePlaceId, usedType, AppExt.getCurrentUid().toString()
    )
    // A scene with no tag rows has nothing to copy, so the photo query and the insert are skipped.
    if (tuList.isNullOrEmpty()) {
        LogUtil.d("补充标签 拍照时   免处理 该场景没有标签记录")
        return true
    }
    //2,查该照片是否存在标签记录
    val pList = htTagUseCaseDao.getTagUseListByPid(
        photoId, usePlaceId, AppExt.getCurrentUid().toString()
    )
    // Only tag ids are compared, so a null or empty result means the photo gets every scene tag;
    // for example, scene tags A, B, C with photo tag B gives new rows for A and C.
    val pTags = pList?.map { it.tagId }
    //3,新建的新的标签附加 列表
    val newTagList = mutableListOf<HtTagUseCase>()
    // One timestamp is shared by createTime and lastUpdateTime of every row in this batch.
    val time = System.currentTimeMillis()
    tuList.let { tl ->
        tl.forEach { t->
            if ((!pTags.isNullOrEmpty()) && pTags.contains(t.tagId)) {
                //有这个标签了 附加项没变 无需处理
                return@forEach
            }
            //原来没有这个标签 需要附加
            val newId = UuidExt.getUUID()
            val uid = AppExt.getCurrentUid()
            // The row is owned by the photo (usePlaceType "3", usePlaceId = photoId), and
            // relationUsePlaceId points back to the scene it was copied from.
            val tUseC = HtTagUseCase(
                id = newId,
                usePlaceType="3",
                usePlaceId = photoId,
                tagId = t.tagId,
                createTime = time,
                lastUpdateTime = time,
                createBy = uid,
                serverTagId = t.serverTagId,
                relationUsePlaceId = usePlaceId,
                appTenantId = SPManagerUtils.tenantId,
                appDeptId = SPManagerUtils.deptId,
            )
            newTagList.add(tUseC)
        }
    }
    if (newTagList.isEmpty()) {
        LogUtil.d("补充标签 拍照时    未做处理 执行完成")
        return true
    }
    // A single varargs insert writes the whole batch.
    htTagUseCaseDao.add(*newTagList.toTypedArray())
    LogUtil.d("补充标签 拍照时   批量补充标签使用记录数据:${newTagList.size}")
    return true
}
