/*
 * Runs after the watermark date changes. It looks up the watermark's address and fetches current
 * or historical weather for that date and city. It stores that weather under a fresh id, then
 * points the weather_desc detail at it, updating the detail's text and notifying the popup.
 */
package com.callador.cs.dialog

import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ktext.getPartByType
import com.callador.cs.ktext.getWaterMarkAddress
import com.callador.cs.ktext.getWeatherDescription
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.UuidExt
import java.util.Date
import kotlinx.coroutines.CoroutineScope

suspend fun WaterDetailSettingPopup.updateWeatherForTime(scope: CoroutineScope, date: Date) {
    val weatherDetail = watermarkInfo.getPartByType("weather_desc")
    val addressDb = watermarkInfo.getWaterMarkAddress(scope)
    // A missing address, city or province leaves the weather unchanged.
    if (addressDb == null) {
        return
    }
    LogUtil.d("日期变化了 天气也需要跟着变化")
    if (addressDb.city.isNullOrEmpty()) return
    if (addressDb.province.isNullOrEmpty()) return
    // The city is non-null here because of the check above, and only the second value of the pair
    // is used.
    val pair = weatherViewModel.getNowOrHistoryWeather(
        date.time,
        addressDb.city!!,
        addressDb.areaCode
    )
    LogUtil.d("设置日期后 重置 天气  获取接口里最新的数据:${pair.second}")
    val weatherDb = pair.second
    weatherDb?.let {
        // Each call stores the weather under a new id, and the detail is then linked to that id.
        val weatherId = UuidExt.getUUID()
        weatherDb.id = weatherId
        htWeatherDao.add(weatherDb)
        // If there is no weather_desc part, the weather row is still saved but nothing is updated
        // on screen.
        weatherDetail?.let {
            // 数据重置
            it.content = weatherDb.getWeatherDescription()
            it.weatherId = weatherId
            htWatermarkDetailDao.update(it)
            onItemChanged(it, true)
        }
    }
}
