/*
 * Forwards the given watermark info unchanged to the popup's loadBaseUiData.
 */
package com.callador.cs.dialog

import com.callador.cs.db.relationbean.DBWatermarkInfo

/** 初始化基础ui数据。 */
internal fun WaterDetailSettingPopup.loadBaseUiDataFromInit(watermarkInfo: DBWatermarkInfo) {
    loadBaseUiData(watermarkInfo)
}
