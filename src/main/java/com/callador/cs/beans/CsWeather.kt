/*
 * Holds one weather report as nullable strings and makes it Parcelable so it can pass between
 * Android components. writeToParcel writes the eight fields in constructor order, and
 * createFromParcel reads them back positionally in that same order.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class CsWeather(
    var reportTime: String? =null,
    var weather: String? =null,
    var temperature: String? =null,
    var windDirection: String? =null,
    var windPower: String? =null,
    val max_temperature:String?=null,
    val min_temperature:String?=null,
    val areaCode:String?=null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportTime)
        parcel.writeString(weather)
        parcel.writeString(temperature)
        parcel.writeString(windDirection)
        parcel.writeString(windPower)
        parcel.writeString(max_temperature)
        parcel.writeString(min_temperature)
        parcel.writeString(areaCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CsWeather> {
        override fun createFromParcel(parcel: Parcel): CsWeather {

            // Each readString fills the next constructor parameter, so a field added or moved must
            // change here and in writeToParcel at the same position, or values shift into the
            // wrong fields.
            return CsWeather(
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                )
        }

        override fun newArray(size: Int): Array<CsWeather?> {
            return arrayOfNulls(size)
        }
    }
}
