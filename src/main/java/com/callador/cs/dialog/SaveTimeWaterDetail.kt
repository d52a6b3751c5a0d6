/*
 * Persists an updated single watermark detail through WaterPatchManager, then marks the popup's
 * data as needing upload once that suspend call returns.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveTimeWaterDetail(
    popup: WaterDetailSettingPopup,
    timeWaterDetail: HtWatermarkDetail
) {
    LogUtil.d("868 执行  justUpdateWaterDetail")
    //更新单项水印信息
    WaterPatchManager.updateSingleWaterDetails(
        this,
        timeWaterDetail,
        true,
        popup.picPath,
        popup.picPathList
    )
    popup.needUploadData = true
}
