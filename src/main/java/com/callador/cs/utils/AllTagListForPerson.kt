/*
 * Resolves the tag-use records of one use type into tag records, one per tag id, and returns null
 * when that use type has no use records.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.htTagInfoDao

suspend fun allTagListForPerson(useType: String,selectDeptId:String):List<HtTagInfo>?{

    var tagUseList = TagDbHelper.getAllTagUseListForPerson(useType)

    if (tagUseList.isNullOrEmpty()) {
        LogUtil.d("标签过滤 " + useType + "场景下 没有标签使用记录 :" + selectDeptId)
        return null
    }

    var tagList = mutableListOf<HtTagInfo>()

    val existedTagIds = mutableListOf<String>()

    tagUseList.map {

        if(!existedTagIds.contains(it.tagId)) {
            // An id is marked as seen only after its lookup returns a tag, so an id with no tag is
            // looked up again on each later use.
            htTagInfoDao.getVoById(it.tagId)?.apply {
                existedTagIds.add(it.tagId)
                tagList.add(this)
            }
        }
    }

    LogUtil.d("标签过滤 " + useType + "场景下 标签使用记录数量:" + tagList.size)

    tagList.distinct()
    return tagList
}
