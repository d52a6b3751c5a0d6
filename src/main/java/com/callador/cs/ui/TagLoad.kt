/*
 * Looks up the record's tag-use list with "1" and the stored department id, then updates the tag
 * icon on the main dispatcher.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Marks the tag icon selected when the record has tags in use. */
internal class TagLoad(
    private val record: HtDailyRecord,
    private val activity: CreateRecordActivity2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val tagList: List<HtTagInfo> = TagManager.getPlaceAllTagUseList(
            scope,
            record.id,
            "1",
            SPManagerUtils.deptId ?: "",
        )
        // The update is launched rather than awaited, so invoke may return before the icon
        // changes; an empty list sets it unselected.
        scope.launch(Dispatchers.Main) {
            activity.binding.appBarWithWeather.ivTag.isSelected = tagList.isNotEmpty()
        }
    }
}
