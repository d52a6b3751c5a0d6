/*
 * Sends a city code, a name and an optional county list through a Parcel. CREATOR reads the fields
 * in the same order that writeToParcel writes them: two strings, a presence flag, then a count and
 * each county.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class CityVo(val cityCode: String,
                  val cityName: String,
                  val county: List<CountyVo>? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        // A flag of 0 marks a null list, which is rebuilt as null. An empty list writes 1 and then
        // a size of 0, so it comes back empty rather than null.
        if (county == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(county.size)
            for (countyVo in county) {
                // Each county is written inline, so CountyVo.CREATOR must read exactly what this
                // writes; otherwise every later read is shifted.
                countyVo.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityVo> = object : Parcelable.Creator<CityVo> {
            override fun createFromParcel(parcel: Parcel): CityVo {
                val cityCode = parcel.readString()
                val cityName = parcel.readString()
                var county: MutableList<CountyVo>? = null
                val countyExists = parcel.readInt()
                if (countyExists != 0) {
                    val size = parcel.readInt()
                    county = ArrayList(size)
                    for (i in 0 until size) {
                        county.add(CountyVo.CREATOR.createFromParcel(parcel))
                    }
                }
                // Each !! throws a NullPointerException if that string is read back as null.
                return CityVo(cityCode!!, cityName!!, county)
            }

            override fun newArray(size: Int) = arrayOfNulls<CityVo>(size);
        }
    }
}
