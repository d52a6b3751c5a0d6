/*
 * Merges a server tag response into one department's local tags, then uses the boolean result to
 * choose between reloading that department's data and falling back to the person list.
 */
package com.callador.cs.ui.tag

import android.view.View
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NewTagManager
import com.callador.csnet.bean.response.ServerTagResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateServerTags(
    serverTag: ServerTagResponse,
    selectDeptId: String,
    activity: TagNewListActivity
) {
    // 聚合网络标签
    val updateSuccess = NewTagManager.updateLocalTagListByServerV2(
        this,
        serverTag,
        selectDeptId
    )
    LogUtil.d("新版标签 聚合整体结果:$updateSuccess  -->$selectDeptId")
    if (updateSuccess) {
        // 更新标签数据
        activity.updateCompanyData(selectDeptId)
    } else {
        // The failure branch hides the loading view itself before redrawing the person tags.
        activity.binding.loadingView.visibility = View.GONE
        activity.updatePersonTagList()
    }
}
