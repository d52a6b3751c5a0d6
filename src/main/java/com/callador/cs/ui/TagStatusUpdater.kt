/*
 * Marks the app bar tag icon as selected when the record has at least one tag in use under the
 * stored department id.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TagStatusUpdater(
    private val record: HtDailyRecord,
    private val activity: CreateRecordActivity2
) {
    suspend fun update(scope: CoroutineScope) {
        val tagList = TagManager.getPlaceAllTagUseList(
            scope,
            record.id,
            "1",
            SPManagerUtils.deptId ?: "",
        )
        // The icon is set in a new coroutine on the Main dispatcher, so update returns before the
        // icon changes.
        scope.launch(Dispatchers.Main) {
            activity.binding.appBarWithWeather.ivTag.isSelected = tagList.isNotEmpty()
        }
    }
}
