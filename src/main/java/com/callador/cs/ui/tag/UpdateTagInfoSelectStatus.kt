/*
 * Saves a tag's selected state and broadcasts the change only when the update returns non-null.
 */
package com.callador.cs.ui.tag

import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.utils.TagManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateTagInfoSelectStatus(
    tagInfoBean: TagInfoBean,
    activity: TagNewListActivity
) {
    // usePlaceId and useType must be set first, or the !! assertions throw.
    val userTagResult = TagManager.updateTagUse(
        this,
        tagInfoBean.htTagInfo,
        activity.usePlaceId!!,
        activity.useType!!,
        tagInfoBean.isSelected
    )
    if (userTagResult != null) {
        // 发送广播数据
        activity.senBroadCastData()
    }
}
