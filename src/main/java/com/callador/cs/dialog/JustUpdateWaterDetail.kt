/*
 * Suspends while WaterPatchManager updates one watermark detail in the given scope, using the
 * popup's picPath and picPathList, then sets needUploadData to true.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope

/** 仅更新水印组件详情。 */
internal suspend fun WaterDetailSettingPopup.justUpdateWaterDetail(scope: CoroutineScope, waterDetail: HtWatermarkDetail) {
    LogUtil.d("224 执行  justUpdateWaterDetail")
    WaterPatchManager.updateSingleWaterDetails(scope, waterDetail, true, picPath, picPathList)
    needUploadData = true
}
