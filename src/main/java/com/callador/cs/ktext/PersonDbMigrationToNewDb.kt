/*
 * Turns an old daily record detail into the new entity, stamped with the current user and time. A
 * type "0" detail with a non-empty fileUrl whose file passes the check also gets an audio use-case
 * row under a fresh UUID, which becomes its audioId. The result reaches the caller through the
 * continuation, not a return value.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.dbold.entity.HtDailyRecordDetailOld
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.UuidExt

import java.io.File
import kotlin.coroutines.Continuation

/**
 * 转移到新数据
 */
internal suspend fun HtDailyRecordDetailOld.toNewDbDetail(continuation: Continuation<HtDailyRecordDetail>) {
    // One timestamp fills the create and update times on the detail and on any audio row.
    val currentTime = System.currentTimeMillis()
    val new = HtDailyRecordDetail(
        id = id,
        type = type,
        content = content,
        photoIds = photoIds,
        dailyRecordId = dailyRecordId,
        sort = sort,
        createBy = AppExt.getCurrentUid(),
        createTime = currentTime,
        lastUpdateTime = currentTime
    )
    val file = File(fileUrl.orEmpty())
    if (new.type == "0" && !fileUrl.isNullOrEmpty() && file.isValidateFile()) {
        val duration = AudioControl.getMediaTime(file).toInt()
        val uuid = UuidExt.getUUID()
        new.audioId = uuid
        htAudioUseCaseDao.add(
            HtAudioUseCase(
                id = uuid,
                fileName = file.name,
                fileSize = file.length(),
                fileDuration = duration,
                createTime = currentTime,
                lastUpdateTime = currentTime,
                createBy = AppExt.getCurrentUid()
            )
        )
    }
    continuation.resumeWith(Result.success(new))
}
