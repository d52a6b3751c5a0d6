/*
 * Builds a list of tag entities for a scene by reading its tag-use records and looking up each tag
 * id once in the tag DAO.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.htTagInfoDao

internal suspend fun fetchAllTagList(useType: String, tagTypeList: List<String>, isAllTag: Boolean, selectDeptId: String): MutableList<HtTagInfo>? {
    val allTagListUse = TagDbHelper.getAllTagUseList(useType, tagTypeList, isAllTag, selectDeptId) //获取所有的标签使用记录
    if (allTagListUse.isNullOrEmpty()) {
        LogUtil.d("标签过滤 ${useType}场景下 没有标签使用记录 :$tagTypeList")
        // Null, not an empty list, means no use records matched.
        return null
    }
    //过滤重复标签
    val allTags = mutableListOf<HtTagInfo>()
    val tagKeys = mutableListOf<String>()

    allTagListUse.forEach {
        if (it.tagId !in tagKeys) {
                htTagInfoDao.getVoById(it.tagId)?.also { t ->
                    tagKeys.add(it.tagId)
                    allTags.add(t)
                }
        }
    }
    LogUtil.d("标签过滤 ${useType}场景下 标签使用记录数量:${allTags.size}")
    allTags.distinct()
    return allTags
}
