/*
 * Shares a daily record by reloading it by id, building a simplified record in the given scope,
 * filtering empty text and passing the result to the activity's partial share. If either lookup
 * returns null, it returns silently before sharing or tracking.
 */
package com.callador.cs.ui

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.RecordManager
import kotlinx.coroutines.CoroutineScope

suspend fun shareRecordToWechat(
    scope: CoroutineScope,
    dailyRecord: DailyRecord,
    activity: CreateRecordActivity2

) {

            val record =
                htDailyRecordDao.getHtDailyRecordById(dailyRecord.record.id)
                    ?: return
            val simpleDailyRecord = RecordManager.getSimpleDailyRecord(
                scope,
                record
            )
                ?: return

            val content = RecordManager.filterEmptyTxt(simpleDailyRecord)

            activity.partlyShare(content)

            // The event is tracked only after partlyShare has been called.
            BuryingPointUtils.trackEvent(
                "日常记录_详情_分享",
                "android_daily_records_detail_share"
            )


    }
