/*
 * Saves one changed watermark detail through WaterPatchManager for the popup's current picture and
 * picture list. It then marks the popup as having data waiting to upload.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope

/**
 * 更新  itemChanged 的Detail
 */
suspend fun CoroutineScope.updateItemChangedDetail(popup: WaterDetailSettingPopup, part: HtWatermarkDetail) {
    LogUtil.d("844 执行  justUpdateWaterDetail")
    WaterPatchManager.updateSingleWaterDetails(this, part, true, popup.picPath, popup.picPathList)
    //设为当前图片待更新数据
    popup.needUploadData = true
}
