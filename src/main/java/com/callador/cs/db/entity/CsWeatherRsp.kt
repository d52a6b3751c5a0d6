/*
 * Holds one live weather reading, keeping every value, including temperature and humidity, as a
 * string.
 */
package com.callador.cs.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName binds the lowercase JSON keys, such as reporttime, to the camel-case
 * fields.
 */
data class CsWeatherRsp(
    val province: String,
    val city: String,
    @SerializedName("adcode")
    val adCode: String?,
    val weather: String,
    val temperature: String?,
    @SerializedName("winddirection")
    val windDirection: String,
    @SerializedName("windpower")
    val windPower: String,
    val humidity: String,
    @SerializedName("reporttime")
    val reportTime: String
)
