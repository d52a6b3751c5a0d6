/*
 * Wraps a detail row with an empty list and null, then appends it as an editable text item to the
 * activity's adapter.
 */
package com.callador.cs.ui

import com.callador.cs.adapter.CreateCirculationTxtItem
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.relationbean.DailyRecordDetail

/**
 * 添加空的输入项
 */
fun RecordCirculationActivity.addEmptyEditTextItemDetail(newDailRecordDetail: HtDailyRecordDetail) {
    val detail = DailyRecordDetail(newDailRecordDetail,ArrayList(), null)
    itemAdapter.add(CreateCirculationTxtItem(detail))
}
