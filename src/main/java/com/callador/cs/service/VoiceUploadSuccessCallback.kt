/*
 * Sits between the voice step and the photo and record step: on true it launches
 * uploadVoiceThenPhotos in the stored scope, and on false it does nothing, so resultCallback is
 * not called.
 */
package com.callador.cs.service

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VoiceUploadSuccessCallback(
    private val coroutineScope: CoroutineScope,
    private val htDailyRecord: HtDailyRecord,
    private val resultCallback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            LogUtil.d("递归上传语音成功")
            // launch is needed because invoke is not a suspend function.
            coroutineScope.launch {
                uploadVoiceThenPhotos(coroutineScope, htDailyRecord, resultCallback)
            }
        }
    }

}
