/*
 * Sets the app bar weather label to a fixed placeholder message.
 */
package com.callador.cs.ui

class CheckLocationAndWeatherNoWeather(
    private val activity: CreateRecordActivity2
) {
    operator fun invoke() {
        activity.binding.appBarWithWeather.tvWeather.text = "暂未获得天气"
    }
}
