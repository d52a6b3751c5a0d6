/*
 * Answers a web request for a construction's WBS entry by fetching its storey list with the stored
 * department id. If the list is null or empty, error 400 is sent.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.beans.WbsNameIdBean
import com.callador.cs.utils.SPManagerUtils
import com.housenkui.sdbridgekotlin.Callback

import kotlinx.coroutines.CoroutineScope

import unnamed.StoreyManager

internal suspend fun handleWbsRegister(
    coroutineScope: CoroutineScope,
    constructId: String,
    cb: Callback,
    activity: H5Activity
) {
    val deptId = SPManagerUtils.deptId
    val place =
        StoreyManager.getPlaceAllStoreyUseList(coroutineScope, constructId, "2", deptId ?: "")
    if (place.isNullOrEmpty()) {
        cb.call(activity.backToJsMap(errCode = 400, errMsg = "内容为空"))
    } else {
        // Only the first entry is sent, as JSON holding its id and content.
        place[0].let {
            val o = WbsNameIdBean(it.id, it.content)
            val wbsInfo = GsonUtils.toJson(o)
            cb.call(activity.backToJsMap(data = wbsInfo))
        }
    }
}
