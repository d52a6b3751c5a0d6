/*
 * Syncs a server tag response into local storage by passing its enterprise and project tag lists
 * to NewTagManager.updateServerAndDBTagList, enterprise first with type "1", then project with
 * type "2". The individual results are folded into one Boolean.
 */
package com.callador.cs.utils

import com.callador.csnet.bean.response.ServerTagResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 标签重构   处理服务器标签结构
 */
suspend fun syncTagListsByServer(serverTagResponse: ServerTagResponse, coroutineScope: CoroutineScope, selectDeptId: String): Boolean {
    //查看服务器能否获取到企业标签
    val enterpriseTagList = serverTagResponse.enterpriseTagList
    // A null or empty enterprise list skips the enterprise update entirely, so the result depends
    // only on the project list.
    if (enterpriseTagList.isNullOrEmpty()) {
        val projectTagList = serverTagResponse.projectTagVOList
        return if (projectTagList.isNullOrEmpty()) {
            LogUtil.d("标签重构 没有项目标签  没有项目标签 ")
            // Neither list has tags, so nothing is synced and false is returned, unlike the
            // enterprise-only branch, which can return true.
            false
        } else {
            // With no enterprise tags, project tags are stored under
            // selectDeptId.
            val projectStatus = NewTagManager.updateServerAndDBTagList(coroutineScope, projectTagList, "2", selectDeptId)
            LogUtil.d("标签重构 没有企业标签  项目标签结果:$projectStatus")
            projectStatus
        }
    } else {
        //先查看服务器企业标签与本地标签的结构
        val enterpriseStatus = NewTagManager.updateServerAndDBTagList(coroutineScope, enterpriseTagList, "1", selectDeptId)
        val projectTagList = serverTagResponse.projectTagVOList
        if (projectTagList.isNullOrEmpty()) {
            LogUtil.d("标签重构 没有项目标签  企业标签结果:$enterpriseStatus ")
            // The enterprise update ran but there are no project tags, so the result is just
            // enterpriseStatus.
            if (!enterpriseStatus)
                return false
            return true
        } else {
            val projectStatus = NewTagManager.updateServerAndDBTagList(coroutineScope, projectTagList, "2", selectDeptId)
            LogUtil.d("标签重构 企业标签结果:$enterpriseStatus 项目标签结果:$projectStatus")
            // Both updates run before this check, so a failed enterprise update does not stop the
            // project update, and either failure gives false.
            if (!enterpriseStatus || !projectStatus)
                return false
            return true
        }
    }
}
