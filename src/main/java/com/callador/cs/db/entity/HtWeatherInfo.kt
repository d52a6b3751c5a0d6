package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

data class HtWeatherInfo(
    var id: String,
    var serverId: Long? = null,
    var reportTime: String? = null,
    var weather: String? = null,
    var temperature: String? = null,
    var windDirection: String? = null,
    var windPower: String? = null,
    var maxTemperature: String? = null,
    var minTemperature: String? = null,
    var areaCode: String? = null,
    var createBy: Long = 0L,
    var createTime: Long,
    var lastUpdateTime: Long,
    var deleteTime: Long? = null,
    var delFlag: Boolean = false,
    var lastUploadTime: Long? = null,
    var appTenantId: String? = null,
    var appDeptId: String? = null,
    var dbType: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so the readString()!! on the read side holds for parcels written by this
        // method.
        parcel.writeString(id)
        // Each nullable Long is written as a 0/1 presence marker, followed by the value only when
        // present. The reader skips readLong when the marker is 0, so null survives the round
        // trip.
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId!!)
        }
        parcel.writeString(reportTime)
        parcel.writeString(weather)
        parcel.writeString(temperature)
        parcel.writeString(windDirection)
        parcel.writeString(windPower)
        parcel.writeString(maxTemperature)
        parcel.writeString(minTemperature)
        parcel.writeString(areaCode)
        parcel.writeLong(createBy)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        if (deleteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteTime!!)
        }
        // delFlag travels as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (delFlag) 1 else 0)
        if (lastUploadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime!!)
        }
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeInt(dbType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtWeatherInfo> {
        override fun createFromParcel(parcel: Parcel): HtWeatherInfo {
            // Reads must follow the exact order and types written in writeToParcel. The
            // constructor arguments are positional, so reordering fields here, there or in the
            // constructor silently shifts values into the wrong properties.
            return HtWeatherInfo(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HtWeatherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
