package com.callador.cs.ui

import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ktext.updateEmptyDailyRecordDetail

/** Updates the record's empty detail with the given time and content. */
internal class EmptyRecordDetailUpdate(
    private val record: DailyRecord,
    private val cTime: Long,
    private val content: String,
) {
    /**
     * Passes false and 0 as fixed arguments; only record, time and content vary.
     */
    suspend operator fun invoke() = updateEmptyDailyRecordDetail(
        false,
        record,
        cTime,
        content,
        0,
    )
}
