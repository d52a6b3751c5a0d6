/*
 * Holds one weather report as a Room row and lets it be passed between Android components through
 * a Parcel. writeToParcel writes the nine fields in constructor order, and CREATOR reads them back
 * in that same order through the constructor. Adding, removing or reordering a field therefore
 * means changing both lists together.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool
import android.os.Parcel
import android.os.Parcelable

/**
 * Fields without ColumnInfo, such as weather and temperature, are stored under their property
 * names. id is the primary key and defaults to an empty string.
 */
@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_WEATHER_INFO)
data class HtWeatherInfoOld(
    @PrimaryKey var id : String = "",
    @ColumnInfo(name = "report_time") var reportTime : String? = null, // 发布时间
    var weather : String? = null, // 天气
    var temperature : String? = null, // 温度
    @ColumnInfo(name = "wind_direction") var windDirection : String? = null, // 风向
    @ColumnInfo(name = "wind_power") var windPower : String? = null, // 风力
    @ColumnInfo(name = "max_temperature") var maxTemperature : String? = null, // 最高温度
    @ColumnInfo(name = "min_temperature") var minTemperature : String? = null, // 最低温度
    @ColumnInfo(name = "area_code") var areaCode : String? = null // 地区编码
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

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
            // Arguments are positional and match the write order above. The first read is forced
            // non-null because id is a non-null String and is always written as such.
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

        override fun newArray(size: Int): Array<HtWeatherInfoOld?> {
            return arrayOfNulls(size)
        }
    }
}
