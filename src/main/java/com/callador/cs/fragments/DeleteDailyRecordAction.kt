/*
 * Removes the chosen daily records through RecordManager, then refreshes the fragment's record
 * list in the same scope.
 */
package com.callador.cs.fragments

import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.utils.RecordManager
import kotlinx.coroutines.CoroutineScope

class DeleteDailyRecordAction(
    private val willDeleteRecordList: MutableList<DailyRecord>,
    private val fragment: DailyRecordsFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The refresh runs only after removeList returns.
        RecordManager.removeList(scope, willDeleteRecordList).run {
            fragment.updateDailyRecord(scope, false, false)
        }
    }
}
