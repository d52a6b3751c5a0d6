/*
 * Wraps an audio detail row with an empty list and null, then passes it to the shared
 * new-audio-or-photo handler.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.relationbean.DailyRecordDetail
import kotlinx.coroutines.CoroutineScope

/**
 * 音频添加到记录详情
 */
suspend fun RecordCirculationActivity.addAudioData2DbDetail(scope: CoroutineScope, hd: HtDailyRecordDetail) {
    onNewAudioOrPhotosCreated(scope, DailyRecordDetail(hd,ArrayList(), null))
}
