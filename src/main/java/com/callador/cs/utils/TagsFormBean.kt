/*
 * Loads the form records whose ids are the use places of the tag-use records found for the given
 * tags and tag types under use type "2".
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.htFormRecordDao

/****
 * 标签检索过滤的表单
 * ****/
suspend fun tagsFormBean(tagIdList:List<String>,tagTypeList:List<String>): MutableList<HtFormRecord>? {

    var  tagUseList = TagDbHelper.getTagUseByTagList("2",tagIdList,tagTypeList)

    // A null result from either query returns null rather than an empty list.
    tagUseList ?: return null

    var formIds = tagUseList.map { it.usePlaceId }

    var formList = htFormRecordDao.getAllListByIds(formIds)

    formList ?: return null

    return formList.toMutableList()
}
