/*
 * Shows a loading popup, then starts migration and loading on the IO dispatcher;
 * finishLoadListData later dismisses the popup.
 */
package com.callador.cs.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun DailyRecordsFragment.startLoadListData(scope: CoroutineScope) {

    val popup = showLoadingStatus(0, "加载中...")
    scope.launch(Dispatchers.IO) {
        migrateAndLoadListData(this, popup)
    }
}
