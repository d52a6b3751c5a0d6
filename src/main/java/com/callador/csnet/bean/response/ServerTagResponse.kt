/*
 * Holds two nullable lists of tag items and moves them through an Android Parcel,
 * enterpriseTagList first and projectTagVOList second. Each list is encoded as a 1/0 presence
 * flag, then its size and items, and the Parcel constructor reads them back in that same order.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ServerTagResponse(
    val enterpriseTagList: List<ServerTagItemBean>?,
    val projectTagVOList: List<ServerTagItemBean>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let {
            // Flag 0 yields null; otherwise reads the size and then that many items, each of which
            // also reads its own nested children before the next item starts.
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val result = MutableList<ServerTagItemBean>(size) {
                    ServerTagItemBean.CREATOR.createFromParcel(parcel)
                }
                result
            }
        },
        parcel.let {
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val result = MutableList<ServerTagItemBean>(size) {
                    ServerTagItemBean.CREATOR.createFromParcel(parcel)
                }
                result
            }
        },
    )

    /**
     * The block order here must match the constructor's argument order, or the second list would
     * be read from the first list's bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        enterpriseTagList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        projectTagVOList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            // Writing only 0 for null keeps null apart from an empty list, which writes 1 followed
            // by size 0.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator used to rebuild instances from a parcel; newArray gives a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<ServerTagResponse> {
        override fun createFromParcel(parcel: Parcel): ServerTagResponse {
            return ServerTagResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServerTagResponse?> {
            return arrayOfNulls(size)
        }
    }
}
