/*
 * Handles a failed audio upload scope by logging the error and resuming the waiting continuation
 * with null, so the suspended caller does not hang.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDailyRecordAudioCatch (private val con: Continuation<String?>) : (AndroidScope, Throwable) -> Unit{
    override fun invoke(p1: AndroidScope, it: Throwable) {
        LogUtils.d("上传流转照片结果 failed")
        it.printStackTrace()
        con.resume(null)
    }
}
