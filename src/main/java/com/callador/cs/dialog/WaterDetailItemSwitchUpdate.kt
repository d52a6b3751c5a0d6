/*
 * Saves one watermark detail through WaterPatchManager with the popup's picture paths, marks the
 * popup as needing upload, then redraws the watermark view from the new info on the main thread.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun WaterDetailSettingPopup.updateItemSwitchDetail(
    scope: CoroutineScope,
    watermarkDetailDb: HtWatermarkDetail,
    newInfo: DBWatermarkInfo
) {
    WaterPatchManager.updateSingleWaterDetails(
        scope,
        watermarkDetailDb,
        true,
        picPath,
        picPathList
    )
    // This is set once the save returns, before the redraw, which is launched and not awaited.
    needUploadData = true
    // 刷新界面水印的
    scope.launch(Dispatchers.Main) {
        binding.waterMark.setWatermark(newInfo)
    }
}
