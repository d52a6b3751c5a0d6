/*
 * Fetches current or historical weather for time t and sends it to the web page through a bridge
 * callback. At least one of city or areaCode is required; otherwise error 400 is sent at once.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback

internal suspend fun getWeather(activity: H5Activity, city:String?, areaCode:String?,
                                cb: Callback, t: Long) {
    if (city.isNullOrEmpty() && areaCode.isNullOrEmpty()) {
        cb.call(activity.backToJsMap(errCode = 400, errMsg = "缺少位置信息"))
        return
    }
    val weatherResult = activity.weatherViewModel.getNowOrHistoryWeather(t, city ?: "", areaCode)
    val data = weatherResult.second
    if (data != null) {
        val o = hashMapOf(
            Pair("weather", data.weather),
            Pair("temperature", data.temperature?.replace("℃", "")),
            Pair("windDirection", data.windDirection),
            Pair("windPower", data.windPower),
        )
        val json = GsonUtils.toJson(o)
        LogUtil.d("表单页 天气数据获取到了 给前端返回:$json")
        // weatherInfo carries the fields as a JSON string, not as a nested map.
        cb.call(activity.backToJsMap(data = hashMapOf(Pair("weatherInfo", json))))
    } else {
        LogUtil.d("表单页 天气数据未获取到 无法给前端返回")
        cb.call(activity.backToJsMap(errCode = 400, errMsg = "未获取到天气"))
    }
}
