/*
 * Logs and forwards successful results only; a false result produces no log line and no call.
 */
package com.callador.cs.service

import com.callador.cs.utils.LogUtil

internal class ForwardSuccessCallback(
    private val resultCallback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            LogUtil.d("上传监控 这里回调一次  addAllPhotos 198行")
            resultCallback(success)
        }
    }
}
