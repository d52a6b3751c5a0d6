/*
 * Walks every adapter item and writes latDesc into each "latlon" part. It then refreshes that row
 * and re-applies the popup's watermarkInfo to the waterMark view.
 */
package com.callador.cs.dialog

import com.callador.cs.adapter.WaterSettingContentItem

/** 更新经纬度类型的水印位置内容，匹配内容部分，更新后通知适配器更新。 */
internal fun WaterDetailSettingPopup.updateLatLngContent(latDesc: String) {
    val dataList = contentItemAdapter.itemList.items
    dataList.forEachIndexed { index, any ->
        val watermarkContentItem = any as WaterSettingContentItem
        if (watermarkContentItem.item.partType == "latlon") {
            watermarkContentItem.item.content = latDesc
            binding.rvContent.adapter?.notifyItemChanged(index)
            // Runs once per matching item, so several "latlon" parts cause repeated setWatermark
            // calls.
            binding.waterMark.setWatermark(watermarkInfo)
        }
    }
}
