/*
 * Provides the catch callback for the photo upload scope, so a failed request still ends the
 * caller's suspension.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope
import kotlin.coroutines.Continuation

// Logs the failed upload and resumes the caller with null.
internal class UploadDailyRecordPhotoErrorHandler(private val con: Continuation<String?>) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        LogUtils.d("上传流转照片结果 failed")
        throwable.printStackTrace()
        // Resuming with a successful null means the caller gets null back and no exception is
        // rethrown.
        val result = Result.success<String?>(null)
        con.resumeWith(result)
    }
}
