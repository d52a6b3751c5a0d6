/*
 * Writes one weather record's description into the activity's app bar label, showing an empty
 * string when no description comes back.
 */
package com.callador.cs.ui

import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.db.entity.HtWeatherInfo

class CheckInnerWeatherUpdateText(
    private val activity: CreateRecordActivity2,
    private val info: HtWeatherInfo

) {
    operator fun invoke() {
        activity.binding.appBarWithWeather.tvWeather.text =
            WaterMarkInfo.getWeatherDescription(info) ?: ""
    }
}
