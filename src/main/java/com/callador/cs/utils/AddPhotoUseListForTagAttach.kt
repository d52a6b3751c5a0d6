/*
 * Does the same tag copying as the single-photo helper, but for a list of photos with one query
 * and one batch insert. Each photo's existing tags are read as (photo id, tag id) pairs. Every
 * scene tag is then checked against every photo, and a row is added for each missing pair.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt

/**
 * 为拍的照片 补充标签附加
 * usePlaceId 场景 usedType 类型
 * 返回true 交后续执行
 */
internal suspend fun addPhotoUseListForTagAttach(
    usePlaceId: String,
    usedType: String,
    photoIds: List<String>
): Boolean {
    //1,查该场景下是否存在标签记录
    val tuList = htTagUseCaseDao.getTagUseList(
        usePlaceId, usedType, AppExt.getCurrentUid().toString()
    )
    // If the scene has no tag rows, nothing is copied and the photo lookup is skipped; the
    // function still returns true.
    if (tuList.isNullOrEmpty()) {
        LogUtil.d("补充标签 拍照时   免处理 该场景没有标签记录")
        return true
    }
    //2,查所有照片是否存在标签附加记录
    val pList = htTagUseCaseDao.getTagUseListByPidList(
        photoIds, usePlaceId, AppExt.getCurrentUid().toString()
    )
    // Photo id and tag id pairs from all the given photos.
    val pTags = pList?.map { it.usePlaceId to it.tagId }
    //3,新建的新的标签附加 列表
    val newTagList = mutableListOf<HtTagUseCase>()
    // All rows created in this call share this one timestamp.
    val time = System.currentTimeMillis()
    // Photos form the outer loop and scene tags the inner one. For example, photos p1 and p2,
    // scene tags A and B, with p1 already holding A, give three new rows: p1-B, p2-A and p2-B.
    photoIds.forEach {f->
        tuList.let { tl ->
            tl.forEach { t->
                if ((!pTags.isNullOrEmpty()) && pTags.contains(f to t.tagId)) {
                    //有这个标签了 附加项没变 无需处理
                    return@forEach
                }
                //原来没有这个标签 需要附加
                val newId = UuidExt.getUUID()
                val uid = AppExt.getCurrentUid()
                // The row is keyed to this photo f, not to the scene, and relationUsePlaceId
                // records which scene the tag came from.
                val tUseC = HtTagUseCase(
                    id = newId,
                    usePlaceType="3",
                    usePlaceId = f,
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
    }
    // An empty list means every photo already had every scene tag, so the insert is skipped.
    if (newTagList.isEmpty()) {
        LogUtil.d("补充标签 拍照时    未做处理 执行完成")
        return true
    }
    // All missing pairs for all photos are written in one insert.
    htTagUseCaseDao.add(*newTagList.toTypedArray())
    LogUtil.d("补充标签 拍照时   批量补充标签使用记录数据:${newTagList.size}")
    return true
}
