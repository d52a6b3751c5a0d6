/*
 * Failure callback for a form-and-files upload: it logs, prints the stack trace and resumes the
 * waiting coroutine with null, so the caller gets no records.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope
import com.callador.csnet.bean.server.ServerFormRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UploadFormAndFilesFailure(
    private val con: Continuation<List<ServerFormRecord>?>
) : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        LogUtils.d("上传表单和关联水印文件结果 failed")
        error.printStackTrace()
        con.resume(null)
    }

}
