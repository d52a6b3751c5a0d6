/*
 * Exit check that only shows the exit popup for the given record.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.DailyRecord

/**
 * 退出检查
 */
fun RecordCirculationActivity.checkRecordDataExit(daily: DailyRecord) {
    showExitPop(daily)
}
