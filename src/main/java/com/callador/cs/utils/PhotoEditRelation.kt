/*
 * Carries a list of string lists across a Parcel. writeToParcel writes the outer count and then
 * each inner list in order, and Creator reads that count and then the same number of string lists
 * back in the same order.
 */
package com.callador.cs.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * 照片编辑相关参数
 */
data class PhotoEditRelation(
    val relation: MutableList<MutableList<String>>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many inner
        // lists follow.
        parcel.writeInt(relation.size)
        relation.forEach {
            parcel.writeStringList(it)
        }
    }

    class Creator : Parcelable.Creator<PhotoEditRelation> {
        override fun createFromParcel(parcel: Parcel): PhotoEditRelation {
            val initl = parcel.readInt()
            val list = ArrayList<MutableList<String>?>(initl)

            repeat(initl) {
                list.add(parcel.createStringArrayList())
            }
            @Suppress("UNCHECKED_CAST")
            return PhotoEditRelation(list as MutableList<MutableList<String>>)
        }

        override fun newArray(size: Int): Array<PhotoEditRelation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoEditRelation> = Creator()
    }
}
