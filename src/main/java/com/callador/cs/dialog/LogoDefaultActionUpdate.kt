/*
 * Saves a changed logo detail, then copies its switch status and logo URL into each entry of the
 * popup's watermark info with the same id. Each copied entry is saved again, and the preview is
 * redrawn.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * logo的开关等的default的update
 */
suspend fun CoroutineScope.logoDefaultActionUpdate(popup: WaterDetailSettingPopup, part: HtWatermarkDetail) {
    LogUtil.d("455 执行  justUpdateWaterDetail")
    WaterPatchManager.updateSingleWaterDetails(this, part, true, popup.picPath, popup.picPathList)
    //设为当前图片待更新数据
    popup.needUploadData = true
    // tempInfo is the same object as popup.watermarkInfo, so the changes below update the popup's
    // own data.
    val tempInfo = popup.watermarkInfo
    tempInfo.htWatermarkDetailList.forEach {
        if (it.id == part.id) {
            it.switchStatus = part.switchStatus
            it.logoUrl = part.logoUrl
            WaterPatchManager.updateSingleWaterDetails(this, it, true, popup.picPath, popup.picPathList)
            //设为当前图片待更新数据
            popup.needUploadData = true
            // The view is redrawn on the main dispatcher, because this scope's dispatcher is not
            // fixed here.
            launch(Dispatchers.Main) {
                popup.binding.waterMark.setWatermark(tempInfo)
            }
        }
    }
}
