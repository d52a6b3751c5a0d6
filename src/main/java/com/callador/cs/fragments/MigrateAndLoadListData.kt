/*
 * Runs the data migration, records success, then passes the result to finishLoadListData on the
 * main dispatcher.
 */
package com.callador.cs.fragments

import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.MigrationManager
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun DailyRecordsFragment.migrateAndLoadListData(scope: CoroutineScope, popup: LoadingPopup) {
    val result = MigrationManager.updateAllMMKVAndDB(scope)

    LogUtil.d("数据大迁移 最终结果:$result")

    // Results 1 and 2 both mark the new data store as in use; any other result leaves the flag
    // unchanged.
    if (result == 1 || result == 2) {
        LogUtil.d("数据大迁移  修改迁移状态")
        SPManagerUtils.hasUseNewDMKVData = true
    }
    // This runs on the IO dispatcher from startLoadListData, so the popup and list work move to
    // Main.
    scope.launch(Dispatchers.Main) {
        finishLoadListData(this, popup, result)
    }
}
