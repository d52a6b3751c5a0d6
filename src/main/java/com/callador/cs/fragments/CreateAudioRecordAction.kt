/*
 * Creates an audio daily record from the file at the given path with the given duration, then
 * opens the record creation page for it.
 */
package com.callador.cs.fragments

import com.callador.cs.ktext.createAudioDailyRecord
import com.callador.cs.utils.LogUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CreateAudioRecordAction(
    private val path: String,
    private val duration: Int,
    private val fragment: DailyRecordsFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LogUtil.d("当前线程: ${Thread.currentThread().name}")
        val audioFile = File(path)
        val result = createAudioDailyRecord(scope, audioFile, 0, duration)
        LogUtil.d("当前创建的语音数据 需要跳转到日常记录页 $result")
        LogUtil.d("当前线程: ${Thread.currentThread().name}")
        // Only the first component of the result is passed on.
        fragment.openCreateRecordPage(result.first)
    }
}
