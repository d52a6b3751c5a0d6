/*
 * Handles the back button click: saves the record's detail rows through RecordManager, dismisses
 * the loading popup and closes the activity.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.utils.RecordManager
import kotlinx.coroutines.CoroutineScope

/**
 *  点击后退 更新关联数据并关闭页面
 */
suspend fun CreateRecordActivity2.saveAndFinishOnClickBack(
    scope: CoroutineScope, record: HtDailyRecord, perRecordList: List<DailyRecordDetail>, popup: LoadingPopup
) {
    RecordManager.safeUpdateRecord(scope, record.id, perRecordList)
    popup.dismiss()
    // Calls finish() directly, unlike the system back path, which goes through
    // super.onBackPressed().
    finish()
}
