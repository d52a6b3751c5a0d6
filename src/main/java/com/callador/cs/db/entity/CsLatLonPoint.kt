package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 经纬度坐标点
 */
data class CsLatLonPoint(
    var latitude: Double,
    var longitude: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CsLatLonPoint> {
        override fun createFromParcel(parcel: Parcel): CsLatLonPoint {
            return CsLatLonPoint(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CsLatLonPoint?> {
            return arrayOfNulls(size)
        }
    }
}
