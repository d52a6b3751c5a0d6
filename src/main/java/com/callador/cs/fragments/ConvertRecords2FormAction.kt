/*
 * Collects the detail entries of the given daily records into one flat list, converts them to form
 * text in a new coroutine and, when that text is non-blank, shows a form selection popup stamped
 * with a creation time.
 */
package com.callador.cs.fragments

import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.dialog.FormSelectPopup
import com.callador.cs.utils.CovertFormUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConvertRecords2FormAction(
    private val recordList: List<DailyRecord>,
    private val fragment: DailyRecordsFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        // Uses the current time for an empty list; otherwise it uses the first record's creation
        // time, so input order decides the stamp.
        var createTime = System.currentTimeMillis()
        if (recordList.isNotEmpty()) {
            createTime = recordList[0].record.createTime
        }
        // Records whose details are null add nothing.
        val perRecordList = recordList.mapNotNull {
            it.recordDetails
        }.flatMap {
            it
        }.toMutableList()
        scope.launch {
            val result = CovertFormUtils.convert2Form(perRecordList)
            // A null or blank result shows no popup.
            if (result.isNullOrBlank()) {
                return@launch
            }
            FormSelectPopup(fragment.requireContext(), result, createTime).showPopupWindow()
        }
    }
}
