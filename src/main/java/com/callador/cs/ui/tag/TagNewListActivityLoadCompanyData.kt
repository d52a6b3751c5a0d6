/*
 * Fills the company section of the tag list. NewTagManager.getMainTagAllList splits the data into
 * main tags, shown in companyTagFlow, and other tags, shown in companyTagLayout through a lazily
 * created companyAdapter. Tags whose serverId appears in this scene's type "1" usage records are
 * marked selected. The pair is kept in activity.companyList, the section visibility is set from
 * it, and updateCurrentProjectData runs afterwards on every path.
 */
package com.callador.cs.ui.tag

import android.view.View

import com.callador.cs.R
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NewTagManager
import com.callador.cs.utils.TagManager

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadCompanyData(
    activity:TagNewListActivity,
    data: List<TagInfoBean>?,
    deptId: String) {
    // Empty data clears the adapter but leaves companyList as it was, so the visibility check
    // below still uses the previous pair.
    if (data.isNullOrEmpty()) {
        activity.companyAdapter?.clear()
    } else {


        // Throws if usePlaceId or useType is null.
        val tags= TagManager.getSingleTagList(this, activity.usePlaceId!!,activity.useType!!, mutableListOf("1"),deptId)
        val ids=tags.mapNotNull { it.serverId }
        LogUtil.d("新版标签列表 当前场景的 企业标签 使用记录:${ids}")
        val tagInfos=NewTagManager.getMainTagAllList(data.toMutableList())
        val mainTag=tagInfos.first
        val otherTag=tagInfos.second
        // Selection is only changed when this scene has usage records; with none, each tag keeps
        // the state it came with.
        if (ids.isNotEmpty()) {
            if (!mainTag.isNullOrEmpty()) {
                //本地 流式标签 选中状态 更新
                NewTagManager.updateSingleFlowTagSelectStatus(ids, mainTag)
            }

            if (!otherTag.isNullOrEmpty()) {
                NewTagManager.updateCurrentTagSelectStatus(ids, otherTag)
            }
        }

        activity.companyList= Pair(mainTag,otherTag)

        if (!otherTag.isNullOrEmpty()) {
            if (activity.companyAdapter == null) {
                activity.companyAdapter = activity.initAdapter("1", R.layout.list_item_tag_level1,0)
            }
            val tagView =activity.binding.companyTagLayout
            tagView.adapter = activity.companyAdapter
            // Safe to force here, because the branch is only taken when otherTag is non-empty.
            activity.companyAdapter?.setData(activity.companyList.second!!)
        } else {
            activity.companyAdapter?.clear()
        }
        if (!mainTag.isNullOrEmpty()) {
            activity.binding.companyTagFlow.setup(activity.companyList.first)
        }
        activity.binding.companyTagFlow.visibility =
            if (activity.companyList.first.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    activity.binding.commpanyTags.visibility =
        if (!activity.companyList.first.isNullOrEmpty() || !activity.companyList.second.isNullOrEmpty()) View.VISIBLE
        else View.GONE

    // The project section reloads after the company section, whether or not any company data came
    // in.
    activity.updateCurrentProjectData(deptId)

}
