/*
 * Runs after the voices are uploaded: it fetches the record's pending photos, then either uploads
 * them together with the record or, when none are pending, uploads the record alone. Each branch
 * wraps resultCallback in its own step callback.
 */
package com.callador.cs.service

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.ktext.AutoUploadExt
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

suspend fun uploadVoiceThenPhotos(
    voiceThenPhotosUploadScope: CoroutineScope,
    htDailyRecord: HtDailyRecord,
    resultCallback: (Boolean) -> Unit
) {
    LogUtil.d("2: 全部语音 上传完成")
    val needUploadPhoto = AutoUploadExt.getSingleNeedUploadPhoto(
        voiceThenPhotosUploadScope, htDailyRecord.id, "1"
    )
    // A null list and an empty list both take the record-only branch.
    if (!needUploadPhoto.isNullOrEmpty()) {
        LogUtil.d("2: 语音完成 接着传照片 :${needUploadPhoto.size}")

        LogUtil.d("照片上传监控 118行 uploadAudioPhotoRecord ")
        UploadHelper.uploadPhotoAndRecord(
            voiceThenPhotosUploadScope,
            htDailyRecord,
            needUploadPhoto,
            false,
            AudioPhotoRecordPhotoStepCallback(resultCallback)
        )

    } else {
        LogUtil.d("上传日常记录监控 2: 语音完成 没有需要传的照片 接着传日常记录 :${htDailyRecord.id}")

        UploadHelper.uploadRecord(
            voiceThenPhotosUploadScope, htDailyRecord,
            AudioPhotoRecordRecordStepCallback(resultCallback)
        )
    }
}
