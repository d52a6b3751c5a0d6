/*
 * Holds one weather record as uploaded to or returned by the server, and implements Parcelable so
 * it can travel between Android components. writeToParcel flattens the fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order. Android finds the Creator
 * through the static CREATOR field.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerWeatherInfo(
    var createBy: String,// 创建人
    var id: Long? = null,// 主键
    var terminalWeatherId: String,// 手机本地记录id
    var weather: String? = null,// 当日天气（多云、阵雨、雷阵雨、雨夹雪、小雨、中雨、大雨、暴雨、大暴雨、特大暴雨、阵雪、小雪、中雪、大雪、暴雪、雾、冻雨、沙尘暴、小雨-中雨、中雨-大雨、大雨-暴雨、暴雨-大暴雨、大暴雨-特大暴雨、小雪-中雪、中雪-大雪、大雪-暴雪、浮尘、扬沙、强沙尘暴）
    var temperature: String? = null,// 当日气温
    var windDirection: String? = null,// 风向
    var windPower: String? = null,// 风力
    var maxTemperature: String? = null,// 当日最高温度
    var minTemperature: String? = null,// 当天最低温度
    var areaCode: String? = null,// 区域编码
    var terminalCreateTime: Long,// 手机创建时间
    var terminalUpdateTime: Long,// 手机更新时间
    var tenantId: String? = null,// 租户
    var deptId: String? = null// 部门
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // 0 marks a missing id, 1 is followed by the id value
        id?.let { parcel.writeInt(1).run { parcel.writeLong(id!!) } }?:parcel.writeInt(0)
        parcel.writeString(terminalWeatherId)
        parcel.writeString(weather)
        parcel.writeString(temperature)
        parcel.writeString(windDirection)
        parcel.writeString(windPower)
        parcel.writeString(maxTemperature)
        parcel.writeString(minTemperature)
        parcel.writeString(areaCode)
        // The two terminal timestamps are non-null, so they are written as plain longs with no
        // presence marker.
        parcel.writeLong(terminalCreateTime)
        parcel.writeLong(terminalUpdateTime)
        parcel.writeString(tenantId)
        parcel.writeString(deptId)
    }

    /**
     * Returning 0 states that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator:Parcelable.Creator<ServerWeatherInfo>{
        override fun createFromParcel(parcel: Parcel): ServerWeatherInfo {
            // Reads must mirror writeToParcel field by field; for example, id 42 is written as 1
            // then 42, so the flag 1 here makes readLong return 42.
            return ServerWeatherInfo(
                parcel.readString()!!,
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Parcel uses this to size arrays before filling them, so slots start null.
         */
        override fun newArray(size: Int): Array<ServerWeatherInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerWeatherInfo> = Creator()
    }
}
