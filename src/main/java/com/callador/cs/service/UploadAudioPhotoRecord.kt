/*
 * Starts the upload chain by handing the pending voice list to UploadHelper.
 */
package com.callador.cs.service

import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecord
import kotlinx.coroutines.CoroutineScope

/**
 * 单独上传 录音列表  如果结果成功了 就再上传照片 再上传 日常记录 表单数据
 */
suspend fun uploadAudioPhotoRecord(
    scope: CoroutineScope,
    audioPhotoRecordScope: CoroutineScope,
    notUploadVoice: List<HtAudioUseCase>,
    htDailyRecord: HtDailyRecord,
    resultCallback: (Boolean) -> Unit
) {

    // scope runs the voice upload, while audioPhotoRecordScope is kept by the callback and runs
    // the later photo and record steps.
    UploadHelper.dgUploadAudioRecord(
        scope,
        notUploadVoice,
        0,
        resultCallback = VoiceUploadSuccessCallback(audioPhotoRecordScope, htDailyRecord, resultCallback)
    )
}
