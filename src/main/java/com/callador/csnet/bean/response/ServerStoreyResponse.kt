/*
 * Carries three nullable lists of storey items and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor are mirror images: each list is written as a presence
 * flag (1 or 0), then, if present, its size and each item in turn. The constructor reads the lists
 * back in the same field order, so any added, removed or reordered list must change both places.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ServerStoreyResponse(
    val enterpriseStoreyList: List<ServerStoreyItemBean>?,
    val enterpriseStoreyList1: List<ServerStoreyItemBean>?,
    val projectStoreyVOList: List<ServerStoreyItemBean>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let {
            // A flag of 0 means the list was null and no size or items follow; otherwise the next
            // int is the item count, so flag 1 and size 2 read exactly two items.
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val result = MutableList<ServerStoreyItemBean>(size) {
                    // Each item is rebuilt by the item type's own creator, which consumes what
                    // that item's writeToParcel wrote and leaves the parcel positioned at the next
                    // item or the next list's flag.
                    ServerStoreyItemBean.CREATOR.createFromParcel(
                        parcel
                    )
                }
                result
            }
        },
        parcel.let {
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val result = MutableList<ServerStoreyItemBean>(size) {
                    ServerStoreyItemBean.CREATOR.createFromParcel(
                        parcel
                    )
                }
                result
            }
        },
        parcel.let {
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val result = MutableList<ServerStoreyItemBean>(size) {
                    ServerStoreyItemBean.CREATOR.createFromParcel(
                        parcel
                    )
                }
                result
            }
        },
    )

    /**
     * Writes the three lists in constructor order; moving a block here without moving it there
     * shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        enterpriseStoreyList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            // A null list writes only the 0 flag, so a null list and an empty list (flag 1, size
            // 0) stay distinct after reading.
            parcel.writeInt(0)
        }
        enterpriseStoreyList1?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        projectStoreyVOList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as the Parcelable contract requires; newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ServerStoreyResponse> {
        override fun createFromParcel(parcel: Parcel): ServerStoreyResponse {
            return ServerStoreyResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServerStoreyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
