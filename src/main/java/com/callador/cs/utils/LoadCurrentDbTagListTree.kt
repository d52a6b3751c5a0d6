/*
 * Reads the current user's level-1 tags of one type for a department from the local database and
 * wraps each in a TagInfoBean. Each bean passes through NewTagManager.getChildrenData with level 1
 * before it is added, so the caller gets the beans as that call leaves them. A null or empty query
 * result gives null rather than an empty list.
 */
package com.callador.cs.utils

import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.ktext.AppExt

/**
 * @description 新版标签 加载本地数据(树状结构)
 */
suspend fun loadCurrentDbTagListTree(
    tagType: String,  //标签类型
    selectDeptId: String //选中的部门id
): MutableList<TagInfoBean>? {
    LogUtil.d("当前用户id:" + AppExt.getCurrentUid())
    //本地数据
    val htTagInfoDao = htTagInfoDao
    // The trailing 1 matches the level logged and passed to getChildrenData below.
    val tagInfoList =
        htTagInfoDao.getTypeListBySelectDeptIdWithLevel(
            mutableListOf(tagType),
            selectDeptId,
            AppExt.getCurrentUid().toString(),
            1)
    if (tagInfoList == null || tagInfoList.isEmpty()) {
        LogUtil.d("新版标签1 未获取到本地标签:" + tagType + " --" + selectDeptId)
        return null
    }
    //获取到最后的标签
    val currentDbTagList: MutableList<TagInfoBean> = mutableListOf()
    tagInfoList.forEach {
        val bean = TagInfoBean(it)
        LogUtil.d("标签递归  层级:1 当前标签信息:" + it.content + " 当前sid:" + it.serverId)
        NewTagManager.getChildrenData(
            bean,
            selectDeptId, 1
        )
        // Added only after getChildrenData has run on it.
        currentDbTagList.add(bean)
    }
    LogUtil.d("新版标签1 获取到本地标签:" + currentDbTagList.size + " -" + selectDeptId)
    return currentDbTagList
}
