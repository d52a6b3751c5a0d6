package com.callador.cs.ui

import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.htWeatherDao
import kotlinx.coroutines.CoroutineScope

/** Shows the weather on the create page when it is already stored. */
internal class WeatherUpdate(
    private val weather: HtWeatherInfo,
    private val activity: CreateRecordActivity2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The stored row only gates the call; the passed-in weather is what gets shown.
        val weatherInfo: HtWeatherInfo? = htWeatherDao.getHtWeather(weather.id)
        if (weatherInfo != null) {
            activity.updateCurrentWeather(scope, weather)
        }
    }
}
