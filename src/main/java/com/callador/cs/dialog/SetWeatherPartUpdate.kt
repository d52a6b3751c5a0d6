/*
 * Refreshes the popup's weather detail for a newly chosen address. It renames the address detail,
 * fetches weather for the tip's city, stores that weather under a new id and links the weather
 * detail to it. Whichever branch runs, onItemChanged is called with the weather detail and
 * needUpload.
 */
package com.callador.cs.dialog

import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ktext.getPartByType
import com.callador.cs.ktext.getWeatherDescription
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.UuidExt

suspend fun WaterDetailSettingPopup.updateWeatherPart(
    tip: HtAddressInfo,
    newTime: Long?,
    weatherPart: HtWatermarkDetail,
    needUpload: Boolean
) {
    watermarkInfo.getPartByType("address")?.let {
        it.content = tip.name
        onItemChanged(it)
    }
    LogUtil.d("重置 天气 准备 获取接口里最新的数据")
    if (tip.city.isNullOrEmpty() || tip.province.isNullOrEmpty()) {
        //这个点没有城市或省份信息 获取不了天气
        onItemChanged(weatherPart, needUpload)
        return
    }

    // Uses newTime when it is given, else the watermark's last update time; only the second
    // element of the returned pair is read.
    val historyWeather = weatherViewModel.getNowOrHistoryWeather(
        newTime ?: watermarkInfo.htWatermarkInfo.lastUpdateTime,
        tip.city ?: "",
        tip.areaCode
    )
    LogUtil.d("重置 天气  获取接口里最新的数据:${historyWeather.second}")
    if (historyWeather.second == null) {
        //没获取到天气
        onItemChanged(weatherPart, needUpload)
        return
    }
    // A fresh UUID keys the stored weather row, so the detail's weatherId points at this new
    // record.
    val newWeatherId = UuidExt.getUUID()
    historyWeather.second!!.run {
        this.id = newWeatherId
        htWeatherDao.add(this)
        weatherPart.content = getWeatherDescription()
        weatherPart.weatherId = newWeatherId
    }
    htWatermarkDetailDao.update(weatherPart)//更新天气信息
    onItemChanged(weatherPart, needUpload)
}
