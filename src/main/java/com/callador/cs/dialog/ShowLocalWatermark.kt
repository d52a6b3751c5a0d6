/*
 * Logs the organization switch, then passes the given info to the binding's waterMark view.
 */
package com.callador.cs.dialog

import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.utils.LogUtil

/** 切换组织后更新界面上的水印。 */
internal fun WaterDetailSettingPopup.showLocalWatermark(info: DBWatermarkInfo) {
    LogUtil.d("新版水印逻辑  切换组织 更新界面的组织数据")
    binding.waterMark.setWatermark(info)
}
