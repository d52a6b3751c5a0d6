/*
 * Wraps an optional list of ProvinceVo so the whole province tree can pass through a Parcel as one
 * object.
 */
package com.callador.cs.beans

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProvinceList(
    val list: List<ProvinceVo>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceList> = object : Parcelable.Creator<ProvinceList> {
            override fun createFromParcel(parcel: Parcel): ProvinceList {
                // Reads the presence flag, then reads the count once, then reads that many
                // ProvinceVo entries. The result is always an ArrayList.
                return ProvinceList(
                    if (parcel.readInt() == 0) null else ArrayList<ProvinceVo>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(ProvinceVo.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ProvinceList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null list writes only 0. An empty list writes 1 then 0, which reads back as an empty list,
     * not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (provinceVo in list) {
            provinceVo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
