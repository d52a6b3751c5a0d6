/*
 * Loads one tag type for a department as a list of TagInfoBean roots. TagManager first supplies
 * the tag list; if it is null or empty the result is null. Otherwise the local database tree is
 * fetched and each root is converted by NewTagManager.getSimpleTagInfoBean with the fetched tag
 * ids and the selected ids.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.relationbean.TagInfoBean
import kotlinx.coroutines.CoroutineScope

/**
 * 加载所有的标签列表
 * @param tagType 标签所属类型
 * @param selectDeptId 选中的部门id
 */
suspend fun loadAllTagList(
    coroutineScope: CoroutineScope,
    useType: String, //标签使用类型
    tagType: String, //标签类型
    isAllTag: Boolean,
    selectDeptId: String,
    selectTagIdList: MutableList<String?>?
): MutableList<TagInfoBean>? {
    val tagList: List<HtTagInfo>? =
        TagManager.getAllTagList(
            coroutineScope,
            useType,
            mutableListOf(tagType),
            isAllTag,
            selectDeptId)
    if (tagList == null || tagList.isEmpty()) {
        return null
    }
    // These ids go to every getSimpleTagInfoBean call below.
    val tagIdList = tagList.map { it.id }

    //本地数据
    val list: MutableList<TagInfoBean> = mutableListOf()
    val dbList =
        NewTagManager.getCurrentDbTagListTree(coroutineScope, tagType, selectDeptId)
    // A null tree gives an empty list, unlike the null returned above.
    dbList?.forEach {
        val tagInfoBean =
            NewTagManager.getSimpleTagInfoBean(
                it,
                tagIdList,
                selectTagIdList)
        // Roots converted to null are dropped.
        if (tagInfoBean != null) {
            list.add(tagInfoBean)
        }
    }

    return list
}
