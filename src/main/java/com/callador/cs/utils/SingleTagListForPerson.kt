/*
 * Resolves the person-scoped tag-use records for a place, use type and tag types into tag records,
 * in use-record order.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.htTagInfoDao

suspend fun singleTagListForPerson(usePlaceId: String,
                          useType: String,
                          tagTypeList: List<String>): List<HtTagInfo> {

    var tagUseList = TagDbHelper.getTagUseListForPerson(usePlaceId,useType, tagTypeList)

    var tagList = mutableListOf<HtTagInfo>()

    tagUseList?.map {

        // Lookups that return null are skipped, and repeated tag ids are kept.
        val tag = htTagInfoDao.getVoById(it.tagId)

        tag?.apply {
            tagList.add(this)
        }
    }
    return tagList
}
