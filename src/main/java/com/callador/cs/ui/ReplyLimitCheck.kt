/*
 * Suspend function object that counts a daily record's images and audio clips, treating a null
 * record as zero, and shows a long toast when either limit is exceeded.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ktext.getAudioCount
import com.callador.cs.ktext.getImageCount
import kotlinx.coroutines.CoroutineScope

class ReplyLimitCheck(
    private val record: DailyRecord?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val imgCt = record?.getImageCount() ?: 0
        val videoCt = record?.getAudioCount() ?: 0
        // Limits are exclusive: exactly 30 images or 10 clips raise no toast.
        if (imgCt > 30 || videoCt > 10) {
            ToastUtils.showLong("该回复超过30张照片/10条语音无法发送")
        }
    }
}
