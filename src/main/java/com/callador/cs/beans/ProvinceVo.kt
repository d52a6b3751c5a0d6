/*
 * Holds one province with its code, name and optional city list, and parcels it with the nested
 * CityVo entries written inline.
 */
package com.callador.cs.beans

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProvinceVo(
    val city: List<CityVo>? = null,
    val provinceCode: String,
    val provinceName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceVo> = object : Parcelable.Creator<ProvinceVo> {
            override fun createFromParcel(parcel: Parcel): ProvinceVo {
                // Reads the city list first because writeToParcel puts it before the code and
                // name. Reading the strings first would misread every field.
                return ProvinceVo(
                    if (parcel.readInt() == 0) null else ArrayList<CityVo>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(CityVo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ProvinceVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For cities A and B, the parcel holds 1, 2, A's fields, B's fields, then provinceCode and
     * provinceName. A null list writes just 0 before the strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(city.size)
            for (it in city) {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
