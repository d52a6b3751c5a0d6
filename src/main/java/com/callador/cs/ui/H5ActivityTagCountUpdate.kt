/*
 * Counts the tags in use for a place, reflects that count on the tag icon and pushes it to the web
 * page through the bridge.
 */
package com.callador.cs.ui

import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

/*
*
* 更新给后台tag个数
* */
suspend fun CoroutineScope.updateTagCount(activity: H5Activity, uuid: String) {
    val tagCount = TagManager.getPlaceAllTagUseList(
        coroutineScope = this,
        usePlaceId = uuid,
        useType = "2",
        selectDeptId = SPManagerUtils.deptId.orEmpty()
    ).size
    // The icon shows as selected only for a positive count; for example, 0 leaves it unselected.
    activity.binding.ivTag.isSelected = tagCount > 0
    val returnMap = activity.backToJsMap(data = hashMapOf("tagCount" to tagCount))
    LogUtil.d("提交给后台的标签数据:$returnMap")
    // No call is made when the bridge is null, and the page's reply is ignored.
    activity.bridge?.call(
        "updateTagCount",
        returnMap,
        object : Callback {
            override fun call(data: HashMap<String, Any>?) {
            }
        }
    )
}
