/*
 * Data classes describing a weather response: an outer envelope carries a result code, error text,
 * id and fee count, and wraps a body. The body holds the current reading in now, with its
 * air-quality breakdown, plus a list of per-day entries. Nearly all fields are nullable and
 * default to null, so absent values read as null.
 */
package com.callador.csnet.bean.response

/**
 * showapi_res_code defaults to -1 rather than null, so leaving it out yields -1.
 */
data class YiYuanAreaWeather(
    val showapi_fee_num: Int? = null,
    val showapi_res_body: WeatherResBody? = null,
    val showapi_res_code: Int = -1,
    val showapi_res_error: String? = null,
    val showapi_res_id: String? = null
) {
    /**
     * ret_code is the only field without a default, so constructing a body requires it.
     */
    data class WeatherResBody(
        val area: String? = null,
        val areaCode: String? = null,
        val areaid: String? = null,
        val list: List<HistoryWeather>? = null,
        val month: String? = null,
        val ret_code: Int,
        val now: NowWeather? = null,
        val time: String? = null
    )

    /**
     * Temperatures and air-quality values are strings, so callers must parse them before
     * comparing.
     */
    data class HistoryWeather(
        val aqi: String? = null,
        val aqiInfo: String? = null,
        val aqiLevel: String? = null,
        val max_temperature: String? = null,
        val min_temperature: String? = null,
        val time: String? = null,
        val weather: String? = null,
        val wind_direction: String? = null,
        val wind_power: String? = null
    )

    data class NowWeather(
        val aqi: String? = null,
        val aqiDetail: AqiDetail? = null,
        val rain: String? = null,
        val sd: String? = null,
        val temperature: String? = null,
        val temperature_time: String? = null,
        val weather: String? = null,
        val weather_code: String? = null,
        val weather_pic: String? = null,
        val wind_direction: String? = null,
        val wind_power: String? = null
    )

    /**
     * Reached only through NowWeather.aqiDetail; pollutant readings are strings too.
     */
    data class AqiDetail(
        val aqi: String? = null,
        val area: String? = null,
        val co: String? = null,
        val no2: String? = null,
        val num: String? = null,
        val o3: String? = null,
        val o3_8h: String? = null,
        val pm10: String? = null,
        val pm2_5: String? = null,
        val primary_pollutant: String? = null,
        val quality: String? = null,
        val so2: String? = null
    )
}
