/*
 * Same forwarding as loadBaseUiDataFromInit: the argument goes straight to loadBaseUiData.
 */
package com.callador.cs.dialog

import com.callador.cs.db.relationbean.DBWatermarkInfo

/** 初始化基础ui数据。 */
internal fun WaterDetailSettingPopup.loadBaseUiDataFromInitAlt(watermarkInfo: DBWatermarkInfo) {
    loadBaseUiData(watermarkInfo)
}
