/*
 * Carries a tag-use record across Android process or component boundaries by flattening its fields
 * into a Parcel and rebuilding it in the same order. writeToParcel and CREATOR.createFromParcel
 * must stay in step field for field, since Parcel stores no field names.
 */
package com.callador.csnet.bean.server

import android.os.Parcel
import android.os.Parcelable

data class ServerTagUse(
    var createBy: String,
    var id: Long? = null,
    var tagId: Long? = null,
    var usePlaceType: String,
    var usePlaceId: Long? = null,
    var terminalTagId: String,
    var terminalTagUseId: String,
    var terminalTagUsePlaceId: String,
    var terminalCreateTime: Long,
    var terminalUpdateTime: Long,
    var delFlag: String? = null,
    var tenantId: String? = null,
    var deptId: String? = null,
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        // A nullable Long is written as a presence flag: 0 alone for null, or 1 followed by the
        // value, so a non-null id takes an int and a long.
        if (id == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (tagId == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(tagId!!)
        }

        parcel.writeString(usePlaceType)
        if (usePlaceId == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(usePlaceId!!)
        }
        parcel.writeString(terminalTagId)
        parcel.writeString(terminalTagUseId)
        parcel.writeString(terminalTagUsePlaceId)
        parcel.writeLong(terminalCreateTime)
        parcel.writeLong(terminalUpdateTime)
        // These three nullable strings are written directly, and the reader accepts null for them.
        parcel.writeString(delFlag)
        parcel.writeString(tenantId)
        parcel.writeString(deptId)

    }

    override fun describeContents(): Int =0

    companion object CREATOR: Parcelable.Creator<ServerTagUse> {
        override fun createFromParcel(parcel: Parcel): ServerTagUse {
            // Reads mirror the write order exactly; the four required strings use !!, so a null
            // read there throws NullPointerException.
            return ServerTagUse(parcel.readString()!!,
                if (parcel.readInt() == 0) null else  parcel.readLong(), if (parcel.readInt() == 0) null else  parcel.readLong(), parcel.readString()!!,
                if (parcel.readInt() == 0) null else  parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                , parcel.readLong(), parcel.readLong(),
                parcel.readString(), parcel.readString(), parcel.readString()
                )
        }

        /**
         * Supplies null-filled arrays for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<ServerTagUse?> {
            return arrayOfNulls(size)
        }
    }
}
