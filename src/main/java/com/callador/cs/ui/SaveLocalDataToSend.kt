/*
 * Saves the record's detail rows through RecordManager and passes the simplified record it returns
 * to uploadRecordsToSend, which starts the upload.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.utils.RecordManager
import kotlinx.coroutines.CoroutineScope

/**
 *  更新记录数据 并开始上传数据
 */
suspend fun CreateRecordActivity2.saveLocalDataToSend(
    scope: CoroutineScope, record: HtDailyRecord, perRecordList: List<DailyRecordDetail>
) {
    val simpleRecord = RecordManager.safeUpdateRecord(scope, record.id, perRecordList)
    uploadRecordsToSend(simpleRecord)
}
