/*
 * Bundles a timestamp with a flag as a Parcelable so it can pass between Android components; the
 * parcel constructor rebuilds it by reading the fields back in the order writeToParcel writes
 * them.
 */
package com.callador.cs.beans

import android.os.Parcel
import android.os.Parcelable

data class GalleryLiveBean(val currentTime: Long, val remainChoice: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(currentTime)
        // The flag is written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (remainChoice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryLiveBean> {
        override fun createFromParcel(parcel: Parcel): GalleryLiveBean {
            return GalleryLiveBean(parcel)
        }

        override fun newArray(size: Int): Array<GalleryLiveBean?> {
            return arrayOfNulls(size)
        }
    }
}
