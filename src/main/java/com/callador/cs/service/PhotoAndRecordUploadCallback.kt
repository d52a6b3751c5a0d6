package com.callador.cs.service

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @Description: 上传照片后回调
 */
class PhotoAndRecordUploadCallback(
    private val coroutineScope: CoroutineScope,
    private val htDailyRecord: HtDailyRecord,
    private val resultCallback: (Boolean) -> Unit,
): (Boolean) -> Unit {
    /**
     * The record is uploaded whatever uploaded holds. resultCallback fires only with true, when
     * uploadRecord succeeds.
     */
    override fun invoke(uploaded: Boolean) {
        LogUtil.d("上传日常记录监控  最终 3: 全部照片 上传完成 接着传日常记录")
        coroutineScope.launch {
            UploadHelper.uploadRecord(this, htDailyRecord) {
                if (it) {
                    resultCallback(true)
                }
            }
        }
    }
}
