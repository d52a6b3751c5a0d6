/*
 * Saves the popup's main watermark info, rather than a single detail, through WaterPatchManager
 * for the current picture and picture list. It then marks the popup as needing upload.
 */
package com.callador.cs.dialog

import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.WaterPatchManager
import kotlinx.coroutines.CoroutineScope

/**
 * 修改主水印的 对应的水印信息
 */
suspend fun CoroutineScope.updateMainInfo(popup: WaterDetailSettingPopup) {
    LogUtil.d("1053 执行  justUpdateWaterDetail")
    WaterPatchManager.updateSingleWaterInfos(
        this,
        popup.watermarkInfo.htWatermarkInfo,
        true,
        popup.picPath,
        popup.picPathList
    )
    //设为当前图片待更新数据
    popup.needUploadData = true
}
