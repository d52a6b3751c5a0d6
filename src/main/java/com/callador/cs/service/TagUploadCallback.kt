package com.callador.cs.service

/**
 * 标签上传之后的回调处理 成功时回传结果
 */
class TagUploadCallback(
    private val resultCallback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Only true is forwarded, so a false result never reaches resultCallback.
        if (result) {
            resultCallback.invoke(true)
        }
    }
}
