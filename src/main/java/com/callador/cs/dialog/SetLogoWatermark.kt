/*
 * Hands the given watermark info to the binding's waterMark view.
 */
package com.callador.cs.dialog

import com.callador.cs.db.relationbean.DBWatermarkInfo

/** 设置水印。 */
internal fun WaterDetailSettingPopup.setLogoWatermark(watermarkInfo: DBWatermarkInfo) {
    binding.waterMark.setWatermark(watermarkInfo)
}
