/*
 * Failure callback for a photo upload that matches uploadPhotoPic's continuation type: it logs,
 * prints the stack trace and resumes with null.
 */
package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope
import com.callador.csnet.bean.server.ServerPhotoAlbum
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UploadPhotoPicFailure(
    private val con: Continuation<ServerPhotoAlbum?>
) : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        LogUtils.d("上传照片结果 failed")
        error.printStackTrace()
        con.resume(null)
    }

}
