/*
 * Carries one shared record and its list of detail entries between Android components by
 * flattening it into a Parcel. writeToParcel emits fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so the two must
 * change together. Each detail entry is written and read in place through ShareFlavaDetail's own
 * parcel methods, which makes that class's field order part of this format too.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ShareFlava(
    val createBy: String? = null,
    val createTime: String? = null,
    val date: String? = null,
    val delFlag: String? = null,
    val htFlavaDetailList: List<ShareFlavaDetail>? = null,
    val id: Long? = null,
    val location: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val weather: String? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count written before the entries fixes how many detail records follow; for
            // example, a flag of 1 then a size of 3 means three ShareFlavaDetail bodies are read
            // next.
            val size = parcel.readInt()
            val list = ArrayList<ShareFlavaDetail>(size)
            for (i in 0 until size) {
                list.add(ShareFlavaDetail.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(date)
        parcel.writeString(delFlag)
        // An empty list still writes flag 1 and size 0, so it reads back as an empty list rather
        // than null.
        if (htFlavaDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(htFlavaDetailList.size)
            for (detail in htFlavaDetailList) {
                detail.writeToParcel(parcel, flags)
            }
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(location)
        parcel.writeString(remark)
        parcel.writeString(searchValue)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(weather)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, the static field name Android looks up to rebuild ShareFlava objects from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShareFlava> {
        override fun createFromParcel(parcel: Parcel): ShareFlava {
            return ShareFlava(parcel)
        }

        override fun newArray(size: Int): Array<ShareFlava?> {
            return arrayOfNulls(size)
        }
    }
}
