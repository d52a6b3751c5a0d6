package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 定位结果：坐标、省市区、地址、附近地点名称和区县编码
 */
data class CsLocation(
    var longitude: Double,
    var latitude: Double,
    var address: String,
    var province: String,
    var city: String,
    var poiName: String,
    var district: String,
    var adCode: String
) : Parcelable {

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(address)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(poiName)
        parcel.writeString(district)
        parcel.writeString(adCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CsLocation> {
        override fun createFromParcel(parcel: Parcel): CsLocation {
            return CsLocation(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CsLocation?> {
            return arrayOfNulls(size)
        }
    }
}
