/*
 * Works like the lat/lng update, but for "weather_desc" parts. Their content becomes the text that
 * toWeatherDescription builds from the given weather info.
 */
package com.callador.cs.dialog

import com.callador.cs.adapter.WaterSettingContentItem
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.ktext.toWeatherDescription

/** 更新天气描述文字 */
internal fun WaterDetailSettingPopup.updateWeatherDescContent(weatherInfo: HtWeatherInfo) {
    val dataList = contentItemAdapter.itemList.items
    dataList.forEachIndexed { index, any ->
        val watermarkContentItem = any as WaterSettingContentItem
        if (watermarkContentItem.item.partType == "weather_desc") {
            watermarkContentItem.item.content = weatherInfo.toWeatherDescription()
            binding.rvContent.adapter?.notifyItemChanged(index)
            binding.waterMark.setWatermark(watermarkInfo)
        }
    }
}
