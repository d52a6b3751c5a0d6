/*
 * Flattens one detail entry of a shared record into a Parcel and rebuilds it, both standalone
 * through CREATOR and nested inside ShareFlava's list, which calls these methods directly. Strings
 * are written as they are, while the three numeric fields each get a presence flag so that null
 * survives the round trip. Reads in the Parcel constructor must follow the write order in
 * writeToParcel field for field, since the Parcel holds no field names.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ShareFlavaDetail(
    val audioName: String? = null,
    val content: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val fileUrl: String? = null,
    val flavaId: Long? = null,
    val id: Long? = null,
    val imageInfoMap: String? = null,
    val keys: String? = null,
    val picFileNameList: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val sort: Int? = null,
    val type: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val watermarkMap: String? = null,
) : Parcelable {
    // Nullable numbers are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here is the wire format: five strings, flavaId, id, five strings, sort, then four
     * strings. Adding a field to one method but not the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioName)
        parcel.writeString(content)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(fileUrl)
        if (flavaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(flavaId)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(imageInfoMap)
        parcel.writeString(keys)
        parcel.writeString(picFileNameList)
        parcel.writeString(remark)
        parcel.writeString(searchValue)
        // sort is an Int, so it takes a flag plus an int slot rather than a long; with sort = 5
        // the Parcel gets 1 and then 5.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(type)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(watermarkMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareFlavaDetail> {
        override fun createFromParcel(parcel: Parcel): ShareFlavaDetail {
            return ShareFlavaDetail(parcel)
        }

        override fun newArray(size: Int): Array<ShareFlavaDetail?> {
            return arrayOfNulls(size)
        }
    }
}
