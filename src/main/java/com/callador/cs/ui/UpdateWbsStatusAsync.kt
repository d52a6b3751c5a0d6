/*
 * Looks up storey records for wbsInput under the saved dept id and sends the first one to
 * H5Activity. A null dept id becomes an empty string.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.StoreyManager

internal suspend fun CoroutineScope.updateWbsStatusAsync(wbsInput: String, activity: H5Activity) {
    val wbsIds: List<HtStoreyInfo>
    val deptId = SPManagerUtils.deptId ?: ""
    wbsIds = StoreyManager.getPlaceAllStoreyUseList(
        this,
        wbsInput,
        "2",
        deptId
    )
    // An empty result still sends null, so the page always gets an answer.
    if (wbsIds.isEmpty()) {
        activity.sendSelectWbs(null)
    } else {
        activity.sendSelectWbs(StoreyInfoBean(wbsIds[0]))
    }
}
