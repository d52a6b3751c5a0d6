/*
 * Holds a latitude/longitude pair and writes it to a Parcel as two raw doubles, lat first and then
 * lon.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class LuoKuangCenter(
    val lat: Double,
    val lon: Double
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuoKuangCenter> {
        override fun createFromParcel(parcel: Parcel): LuoKuangCenter {
            // The reads follow the write order, first lat and then lon, and swapping them would
            // silently transpose the coordinates.
            return LuoKuangCenter(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LuoKuangCenter?> {
            return arrayOfNulls(size)
        }
    }

}
