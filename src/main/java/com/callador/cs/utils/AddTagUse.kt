/*
 * Creates a new tag and links it to one usage place in a single call. It builds an HtTagInfo with
 * type "3" and inserts it. It then inserts an HtTagUseCase that ties the tag's id to the given
 * usePlaceType and usePlaceId. Last, it hands the pair to TagManager.addTagUseAttach.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope

/**
 * 一个标签
 * 标签 新建 标签和标签与使用场景的关联联表 新建同时完成
 * 标签使用的场景类型 usePlaceType 场景id usePlaceId
 * 返回被创建的标签对象数据
 */
internal suspend fun addTagUse(
    scope: CoroutineScope,
    tagContent: String,
    sort: Int,
    usePlaceType: String,
    usePlaceId: String
): HtTagInfo {
    //0 准备基本信息
    val id = UuidExt.getUUID()
    // The tag row and the link row share this timestamp, the tenant id and the dept id read below.
    val time = System.currentTimeMillis()
    val uid = AppExt.getCurrentUid()
    val tenantId = SPManagerUtils.tenantId
    val deptId = SPManagerUtils.deptId
    //1 创建新的标签
    val tag = HtTagInfo(
        id = id,
        content = tagContent,
        type = "3",
        createBy = uid,
        sort = sort,
        createTime = time,
        lastUpdateTime = time,
        appTenantId = tenantId,
        appDeptId = deptId,
    )
    LogUtil.d("新增标签 48 处")
    // The tag is stored before the link row that refers to its id.
    htTagInfoDao.add(tag)
    LogUtil.d("新增标签成功:${tag}")
    //2 标签 和 使用场景地关联
    val tagUseCaseId = UuidExt.getUUID()
    val tagUseCaseCreatorUid = AppExt.getCurrentUid()
    // The link uses the tag's generated id as tagId and carries no serverTagId.
    val tuCase = HtTagUseCase(
        id = tagUseCaseId,
        usePlaceType = usePlaceType,
        usePlaceId = usePlaceId,
        tagId = id,
        appTenantId = tenantId,
        appDeptId = deptId,
        createTime = time,
        lastUpdateTime = time,
        createBy = tagUseCaseCreatorUid,
    )
    htTagUseCaseDao.add(tuCase)
    //3 处理附加
    val attach = TagManager.addTagUseAttach(
        scope,
        usePlaceId, usePlaceType, id, null
    )
    // The attach result is only logged. The caller gets the created tag whatever it is.
    LogUtil.d("新增标签使用记录:${tuCase} 补充标签 附加结果:${attach}")
    return tag
}
