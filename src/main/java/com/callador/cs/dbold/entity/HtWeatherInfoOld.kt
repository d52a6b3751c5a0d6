package com.callador.cs.dbold.entity

import android.os.Parcel
import android.os.Parcelable

data class HtWeatherInfoOld(
    var id : String = "",
    var reportTime : String? = null, // 发布时间
    var weather : String? = null, // 天气
    var temperature : String? = null, // 温度
    var windDirection : String? = null, // 风向
    var windPower : String? = null, // 风力
    var maxTemperature : String? = null, // 最高温度
    var minTemperature : String? = null, // 最低温度
    var areaCode : String? = null // 地区编码
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel field for field; adding a field
     * means inserting it at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@HtWeatherInfoOld.id)
        dest.writeString(this@HtWeatherInfoOld.reportTime)
        dest.writeString(this@HtWeatherInfoOld.weather)
        dest.writeString(this@HtWeatherInfoOld.temperature)
        dest.writeString(this@HtWeatherInfoOld.windDirection)
        dest.writeString(this@HtWeatherInfoOld.windPower)
        dest.writeString(this@HtWeatherInfoOld.maxTemperature)
        dest.writeString(this@HtWeatherInfoOld.minTemperature)
        dest.writeString(this@HtWeatherInfoOld.areaCode)
    }

    companion object CREATOR : Parcelable.Creator<HtWeatherInfoOld> {
        override fun createFromParcel(parcel: Parcel): HtWeatherInfoOld {
            return HtWeatherInfoOld(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null; the framework fills them.
         */
        override fun newArray(size: Int): Array<HtWeatherInfoOld?> {
            return arrayOfNulls(size)
        }
    }
}
