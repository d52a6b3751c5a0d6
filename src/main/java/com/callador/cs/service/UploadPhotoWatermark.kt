/*
 * Logs a debug line, then starts UploadHelper's watermark upload in the receiver scope.
 */
package com.callador.cs.service

import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

suspend  fun CoroutineScope.uploadPhotoWatermark(){
    LogUtil.d("新版水印基础逻辑 接收到上传水印通知 准备上传")
    // The empty lambda ignores whatever value the upload callback reports.
    UploadHelper.uploadPhotoWatermark(this) { _ -> }
}
