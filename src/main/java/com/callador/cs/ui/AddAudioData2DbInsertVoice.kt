/*
 * Forwards a daily record detail to the activity's suspending insertNewVoice, so callers must run
 * it inside a coroutine.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.DailyRecordDetail

class AddAudioData2DbInsertVoice(
    private val activity: CreateRecordActivity2,
    private val dailyRecord: DailyRecordDetail

) {
    suspend operator fun invoke() {
        activity.insertNewVoice(dailyRecord)
    }
}
