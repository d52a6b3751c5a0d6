/*
 * Writes the weather description from the pair's second element into the app bar label; the pair's
 * Boolean is never read.
 */
package com.callador.cs.ui

import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.db.entity.HtWeatherInfo

import kotlin.Pair

class CheckInnerWeatherPairUpdateText(
    private val activity: CreateRecordActivity2,
    private val weatherPair: Pair<Boolean, HtWeatherInfo?>

) {
    operator fun invoke() {
        activity.binding.appBarWithWeather.tvWeather.text =
            WaterMarkInfo.getWeatherDescription(weatherPair.second) ?: ""
    }
}
