/*
 * Resolves the tag-use records that match a place, use type, tag types and department into their
 * tag records.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.htTagInfoDao

/***
 * useType 场景使用 检索标签
 * ***/
suspend fun singleTagList(usePlaceId: String,
                          useType: String,
                          tagTypeList: List<String>,
                          selectDeptId:String): List<HtTagInfo> {

    var tagUseList = TagDbHelper.getTagUseList(usePlaceId,useType, tagTypeList, selectDeptId)

    var tagList = mutableListOf<HtTagInfo>()

    tagUseList?.map {

        val tag = htTagInfoDao.getVoById(it.tagId)

        // Tag ids with no tag are dropped, repeated ids are kept, and a null use list gives an
        // empty result.
        tag?.apply {
            tagList.add(this)
        }
    }
    return tagList
}
