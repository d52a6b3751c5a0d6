/*
 * Holds one tag usage record linking a tag id to a place type and place id, with creation time,
 * creator and an optional server id, and moves it through an Android Parcel; createFromParcel must
 * read fields in the same order writeToParcel writes them.
 */
package com.callador.cs.dbold.entity

import android.os.Parcel
import android.os.Parcelable

data class HtTagUseCaseOld(
    var id: String = "",
    var usePlaceType: String,
    var usePlaceId: String,
    var tagId: String,
    var createTime: Long = 0,
    var createBy: Long = 0,
    var serverId: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(usePlaceType)
        parcel.writeString(usePlaceId)
        parcel.writeString(tagId)
        parcel.writeLong(createTime)
        parcel.writeLong(createBy)
        // Presence flag followed by the value when serverId is set
        val serverId = serverId
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtTagUseCaseOld> {
        override fun createFromParcel(parcel: Parcel): HtTagUseCaseOld {
            // The !! reads throw if any of the four string slots holds null.
            return HtTagUseCaseOld(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HtTagUseCaseOld?> {
            return arrayOfNulls(size)
        }
    }
}
