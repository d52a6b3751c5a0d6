/*
 * Loads further daily records; a first flag of true marks the load-more path.
 */
package com.callador.cs.fragments

import kotlinx.coroutines.CoroutineScope

internal fun DailyRecordsFragment.loadMoreDailyRecords(scope: CoroutineScope) {
    updateDailyRecord(scope,  true, true)
}
