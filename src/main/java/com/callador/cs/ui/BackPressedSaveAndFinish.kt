/*
 * Saves the record's detail rows through RecordManager, dismisses the loading popup, then hands
 * back handling to the activity through the superOnBackPressed callback.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.utils.RecordManager
import kotlinx.coroutines.CoroutineScope

/**
 *  activity 后退更新关联数据并关闭页面
 *  superOnBackPressed: 调用 activity 的 super.onBackPressed()
 */
suspend fun CreateRecordActivity2.saveAndFinishOnBackPressed(
    scope: CoroutineScope, record: HtDailyRecord, perRecordList: List<DailyRecordDetail>, popup: LoadingPopup,
    superOnBackPressed: () -> Unit
) {
    RecordManager.safeUpdateRecord(scope, record.id, perRecordList)
    popup.dismiss()
    // A lambda is passed in because an extension function cannot call super.onBackPressed() on its
    // receiver.
    superOnBackPressed()
}
