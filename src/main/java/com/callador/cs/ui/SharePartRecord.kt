/*
 * Reloads the record from the database, builds its simplified form, drops empty text entries and
 * opens PartlyShareRecordActivity with the result, then logs a tracking event.
 */
package com.callador.cs.ui

import android.content.Intent
import android.os.Bundle
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.RecordManager
import kotlinx.coroutines.CoroutineScope

/**
 * 部分分享
 */
suspend fun CreateRecordActivity2.sharePartRecord(scope: CoroutineScope, dailyRecord: DailyRecord) {
    val htRecord = htDailyRecordDao.getHtDailyRecordById(dailyRecord.record.id)
    // If the record is missing from the database, the share stops without any message.
    if (htRecord == null) return
    // A null simplified record also skips both the share screen and the tracking event.
    RecordManager.getSimpleDailyRecord(scope, htRecord)?.let {
        val filteredEmptyTxt = RecordManager.filterEmptyTxt(it)
        val bundle = Bundle()
        bundle.putParcelable("params_will_share_record", filteredEmptyTxt)
        val intent = Intent(this, PartlyShareRecordActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        // The event is logged only after the share activity has been started.
        BuryingPointUtils.trackEvent(
            "日常记录_详情_部分_分享", "android_daily_records_detail_part_share"
        )
    }
}
