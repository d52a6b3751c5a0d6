/*
 * Blanks the popup's address and latitude/longitude watermark details: each non-null one gets an
 * empty addressId and content and is switched off.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtWatermarkDetail

/**
 * 清除地址和经纬度信息
 */
class AddressClearCallback(
    private val addressDetail: HtWatermarkDetail?,
    private val latlonDetail: HtWatermarkDetail?,
    private val popup: WaterDetailSettingPopup
) : (HtWatermarkDetail) -> Unit {

    /**
     * The passed detail is ignored; each cleared detail is reported through onItemChanged, and the
     * watermark view is then redrawn from watermarkInfo.
     */
    override fun invoke(it: HtWatermarkDetail) {
        addressDetail?.apply {
            addressId = ""
            content = ""
            switchStatus = false
            popup.onItemChanged(this)
            popup.binding.waterMark.setWatermark(popup.watermarkInfo)//这里单独刷新一下
        }
        latlonDetail?.apply {
            addressId = ""
            content = ""
            switchStatus = false
            popup.onItemChanged(this)
            popup.binding.waterMark.setWatermark(popup.watermarkInfo)//这里单独刷新一下
        }
    }

}
