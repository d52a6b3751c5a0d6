/*
 * Handles a failed audio upload by logging it, printing the stack trace, and resuming the waiting
 * continuation with null rather than the error.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope
import com.callador.csnet.bean.server.ServerAudioFileRecord
import kotlin.coroutines.Continuation

internal fun AndroidScope.uploadRecordAudioCatch(it: Throwable, con: Continuation<ServerAudioFileRecord?>) {
    LogUtils.d("上传语音文件结果 failed")
    it.printStackTrace()
    con.resumeWith(Result.success(null))
}
