/*
 * Reloads base UI data from the popup's own watermarkInfo property.
 */
package com.callador.cs.dialog

/** 用当前水印信息初始化基础ui数据。 */
internal fun WaterDetailSettingPopup.loadBaseUiDataWithCurrent() {
    loadBaseUiData(watermarkInfo)
}
