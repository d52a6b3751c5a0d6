/*
 * Reloads daily records from the start, with the load-more flag set to false.
 */
package com.callador.cs.fragments

import kotlinx.coroutines.CoroutineScope

internal fun DailyRecordsFragment.refreshDailyRecords(scope: CoroutineScope) {
    updateDailyRecord(scope,  false, true)
}
