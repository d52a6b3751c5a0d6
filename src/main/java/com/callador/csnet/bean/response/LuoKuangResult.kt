/*
 * Parcels an optional list of addresses and uses a leading flag int to tell a null list apart from
 * an empty one.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class LuoKuangResult(
    val result: List<LuoKuangAddress>? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0, while a non-null list writes 1, then its size, then
        // each address in order, so an empty list becomes 1,0.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (address in result) {
                address.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuoKuangResult> {
        override fun createFromParcel(parcel: Parcel): LuoKuangResult {
            // The flag must be read before the size, and any nonzero flag counts as present.
            val resultList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<LuoKuangAddress>(size)
                repeat(size) {
                    list.add(LuoKuangAddress.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return LuoKuangResult(
                result = resultList
            )
        }

        override fun newArray(size: Int): Array<LuoKuangResult?> {
            return arrayOfNulls(size)
        }
    }

}
