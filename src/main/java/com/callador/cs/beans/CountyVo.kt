/*
 * Holds a county's code, name and city code as a Parcelable: writeToParcel writes the three
 * strings in order and CREATOR reads them back in that same order.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class CountyVo(
    val countyCode: String,
    val countyName: String,
    val cityCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countyCode)
        parcel.writeString(countyName)
        parcel.writeString(cityCode)
    }


    class Creator : Parcelable.Creator<CountyVo> {
        override fun createFromParcel(parcel: Parcel): CountyVo {
            // Reads must follow the write order; each !! assertion throws if a string comes back
            // null.
            return CountyVo(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CountyVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountyVo> = Creator()
    }

}
