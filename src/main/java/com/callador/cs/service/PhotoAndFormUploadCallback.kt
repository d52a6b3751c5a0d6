package com.callador.cs.service

import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @Description: 先上传照片，然后再传表单记录
 */
class PhotoAndFormUploadCallback (
    private val coroutineScope: CoroutineScope,
    private val htFormRecord: HtFormRecord,
    private val resultCallback: (Boolean) -> Unit) : Function1<Boolean, Unit> {

    /**
     * When uploaded is false nothing runs and resultCallback is not called. It only ever receives
     * true, after uploadForm succeeds.
     */
    override fun invoke(uploaded: Boolean) {
        if (uploaded) {
            LogUtil.d ("282行 准备上传表单 照片全部成功且已更新 ")
            // A new coroutine is started, so invoke returns before the form upload finishes.
            coroutineScope.launch {
                UploadHelper.uploadForm(this, htFormRecord) {
                    if (it) {resultCallback(true)}
                }
            }
        }
    }
}
