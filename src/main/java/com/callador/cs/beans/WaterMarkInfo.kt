/*
 * Holds one photo watermark's values, an on/off switch for each value, and its position in the
 * photo, and passes them between Android components through Parcelable. writeToParcel and the
 * private Parcel constructor work as a pair: the constructor reads values in exactly the order
 * they are written, so adding or reordering a field means changing both. The companion object
 * turns a timestamp or a weather record into display text.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.utils.TimeUtil

class WaterMarkInfo(
    val createAt: Long,
    var lastModifyTime: Long,
    var weather: String? = null,
    var workArea: String? = null,
    var workContent: String? = null,
    var address: CsPoiItem? = null,
    var positionInPhoto: Int = 0,
    val timeSwitchStatus: Boolean = true,
    val weatherSwitchStatus: Boolean = true,
    val workAreaSwitchStatus: Boolean = true,
    val workContentSwitchStatus: Boolean = true,
    val addressSwitchStatus: Boolean = true,
    var showWatermark: Boolean = true
) : Parcelable {

    /**
     * The leading int is a presence flag. A value of 0 means no address was written; any other
     * value means a CsPoiItem follows and is read with its own CREATOR. Each boolean was written
     * as an int and is read back by comparing it with 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            CsPoiItem.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    /**
     * Formats lastModifyTime, not createAt.
     */
    fun getTimeDescription(): String {
        return getTimeDescription(lastModifyTime)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createAt)
        parcel.writeLong(lastModifyTime)
        parcel.writeString(weather)
        parcel.writeString(workArea)
        parcel.writeString(workContent)
        // Writes the presence flag that the Parcel constructor checks before it reads an address.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(positionInPhoto)
        parcel.writeInt(if (timeSwitchStatus) 1 else 0)
        parcel.writeInt(if (weatherSwitchStatus) 1 else 0)
        parcel.writeInt(if (workAreaSwitchStatus) 1 else 0)
        parcel.writeInt(if (workContentSwitchStatus) 1 else 0)
        parcel.writeInt(if (addressSwitchStatus) 1 else 0)
        parcel.writeInt(if (showWatermark) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaterMarkInfo> = object : Parcelable.Creator<WaterMarkInfo> {
            override fun createFromParcel(parcel: Parcel): WaterMarkInfo {
                return WaterMarkInfo(parcel)
            }

            override fun newArray(size: Int): Array<WaterMarkInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Produces "yyyy.MM.dd <week> HH:mm", replacing any 周 in the weekday text with 星期. If
         * getWeekDay returns null, week is empty, so two spaces separate the date and the time.
         */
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
         * Joins the four weather fields with single spaces, and a null field shows up as the text
         * "null".
         */
        fun getWeatherDescription(weather: HtWeatherInfo?): String? {
            weather ?: return null
            return "${weather.weather} ${weather.temperature} ${weather.windDirection} ${weather.windPower}"
        }
    }

}
