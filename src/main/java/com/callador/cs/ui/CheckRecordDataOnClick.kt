/*
 * Suspending exit check that delegates directly to checkRecordData.
 */
package com.callador.cs.ui

/**
 * 退出检查
 */
suspend fun RecordCirculationActivity.checkRecordDataOnClick() {
    checkRecordData()
}
