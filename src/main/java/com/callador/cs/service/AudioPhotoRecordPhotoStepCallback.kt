package com.callador.cs.service

/**
 * 语音、照片记录上传之后的回调处理 成功时回传结果
 */
internal class AudioPhotoRecordPhotoStepCallback(
    private val resultCallback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Only true is forwarded, so a false result never reaches resultCallback.
        if (result) {
            resultCallback.invoke(true)
        }
    }
}
