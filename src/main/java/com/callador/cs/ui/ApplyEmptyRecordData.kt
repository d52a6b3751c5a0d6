/*
 * Publishes the record to the view model and stores its id, then rebuilds the adapter data and
 * sets up the keyboard.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.DailyRecord

/**
 *  加载记录数据
 */
fun RecordCirculationActivity.applyEmptyRecordData(emptyRecord: DailyRecord) {
    recordViewModel.recordLiveData.value = emptyRecord
    recordId = emptyRecord.record.id
    setCurrentAdapterData()
    updateAdapterData()
    initKeyBoard()
}
