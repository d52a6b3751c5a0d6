/*
 * Holds a photo watermark as a list of typed parts, along with timestamps, an address and a
 * position, and is made Parcelable by the Parcelize plugin. Parts are found by their type string,
 * and custom parts are also matched by customTypeId. The update methods write a newly formatted
 * time or the address name into the matching part's content. The companion object formats a
 * timestamp as text and can also parse that text back into a timestamp.
 */
package com.callador.cs.beans

import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.utils.GCJ02_WGS84Utils
import com.callador.cs.utils.TimeUtil

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaterMarkInfo2(
    var createAt: Long,
    var lastModifyTime: Long,
    var address: CsPoiItem? = null,
    var positionInPhoto: Int = 0,
    var showWatermark: Boolean = true,
    var partList: MutableList<WatermarkPart> = mutableListOf()
) : Parcelable {

    @IgnoredOnParcel
    val timeDescription: String
        get() = getTimeDescription(lastModifyTime)


    /**
     * Only a custom incoming part can match an existing entry with the same customTypeId, and that
     * entry then receives it through copy. Any other part is appended, even when a part of its
     * type is already in the list.
     */
    fun addOrUpdateCustomPart(part: WatermarkPart) {
        partList.find {
            part.partType == "custom" && it.customTypeId == part.customTypeId
        }?.also {
            it.copy(part)
        } ?: let {
            partList.add(part)
        }
    }

    fun updateTimePart() {
        getPartByType("date_desc")?.content = getTimeDescription(lastModifyTime)
    }

    fun updateAddressPart() {
        getPartByType("address")?.content = address?.name
    }

    /**
     * Returns null when there is no address point or the latitude is 0 or less. Otherwise it
     * converts the point from GCJ-02 to WGS-84 and always labels the result N and E.
     */
    fun address2GPSDescription(): String? {
        return address?.point?.takeIf { it.latitude > 0 }?.let { point ->
            val wgsPoint = GCJ02_WGS84Utils.gcj02_To_Wgs84(
                point.latitude,
                point.longitude
            )
            "" + wgsPoint?.latitude + "°N, " + wgsPoint?.longitude + "°E"
        }
    }

    /**
     * Removes nothing and returns false when the given part is not custom or has no customTypeId.
     */
    fun removeCustomPart(part: WatermarkPart): Boolean {
        return partList.removeAll {
            part.partType == "custom" && part.customTypeId?.let { typeId ->
                it.customTypeId == typeId
            } ?: false
        }
    }

    fun getPartByType(
        partType: String,
        customTypeId: Long? = null
    ): WatermarkPart? {
        if (partType == "custom") {
            return partList.find { it.partType == partType && it.customTypeId == customTypeId }
        }
        return partList.find { it.partType == partType }
    }

    companion object {
        fun getTimeDescription(timeMillis: Long): String {
            val week = TimeUtil.getWeekDay(timeMillis)
                ?.replace("周", "星期") ?: ""
            return "${
                TimeUtils.millis2String(timeMillis, "yyyy.MM.dd")
            } $week ${
                TimeUtils.millis2String(timeMillis, "HH:mm")
            }"
        }

        /**
         * Reverses getTimeDescription by parsing the first and third space-separated tokens. When
         * the weekday is empty, the text splits into the date, an empty string and the time, so
         * index 2 is still the time. Fewer than three tokens give the current time instead. If the
         * text fails to parse, parse returns null and the !! throws.
         */
        fun getDescriptionTime(timeStr: String): Long {
            val strings = timeStr.split(" ")
            if (strings.isEmpty() || strings.size < 3) return System.currentTimeMillis()
            val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
            return formatter.parse(
                "${strings[0]} ${strings[2]}",
                ParsePosition(0)
            )!!.time
        }

        fun getWeatherDescription(weather: CsWeather?): String? {
            weather ?: return null
            return "${weather.weather} ${weather.temperature} ${weather.windDirection} ${weather.windPower}"
        }
    }

}
