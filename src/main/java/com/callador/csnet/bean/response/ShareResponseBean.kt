/*
 * Moves an optional list of ShareFlava items across a Parcel. writeToParcel writes a presence
 * flag, then the item count, then each item through its own writeToParcel. createFromParcel reads
 * the same fields in the same order, so the two methods must change together.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ShareResponseBean(
    val flavaList: List<ShareFlava>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareResponseBean> {

        override fun createFromParcel(parcel: Parcel): ShareResponseBean {
            return ShareResponseBean(
                if (parcel.readInt() == 0) null
                else parcel.run {
                    val size = readInt()
                    ArrayList<ShareFlava>(size).apply {
                        for (i in 0 until size) {
                            add(ShareFlava.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ShareResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes a lone 0, while an empty list writes 1 then 0, so the two stay
        // distinct after reading.
        if (flavaList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(flavaList.size)
            for (bean in flavaList) {
                bean.writeToParcel(dest, flags)
            }
        }
    }
}
