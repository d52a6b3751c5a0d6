/*
 * FlowDailyRecordDetailItem holds one entry of a daily record and copies itself through an Android
 * Parcel by hand. writeToParcel writes the fields in constructor order, and the CREATOR companion
 * reads them back in that same order, so the two must change together. Strings are written
 * directly, while each nullable number is preceded by a 0/1 presence flag.
 */
package com.callador.csnet.bean.response

import android.os.Parcel
import android.os.Parcelable

data class FlowDailyRecordDetailItem(
    var audioUrl: String? = null,
    var content: String? = null,
    var photoUrls: String? = null,
    var sort: Int? = null,
    var type: String? = null,
    val createBy: Long? = null,
    val createByAvatar: String? = null,
    val createByName: String? = null,
    val createTime: String,
    val delFlag: String? = null,
    val flowDailyRecordId: String? = null,
    val id: String? = null,
    val remark: String? = null,
    val searchValue: String? = null,
    val updateBy: Long? = null,
    val updateTime: String? = null,
    val audioTime: String? = null
) : Parcelable{
    /**
     * Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(audioUrl)
        parcel.writeString(content)
        parcel.writeString(photoUrls)
        // A nullable Int is encoded as a flag then the value: sort = 5 writes 1, 5; null writes
        // only 0, and nothing follows.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        }
        parcel.writeString(type)
        if (createBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createBy)
        }
        parcel.writeString(createByAvatar)
        parcel.writeString(createByName)
        // createTime is non-null, so it is written without a flag; the reader asserts it back with
        // !!.
        parcel.writeString(createTime)
        parcel.writeString(delFlag)
        parcel.writeString(flowDailyRecordId)
        parcel.writeString(id)
        parcel.writeString(remark)
        parcel.writeString(searchValue)
        if (updateBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateBy)
        }
        parcel.writeString(updateTime)
        parcel.writeString(audioTime)
    }
    /**
     * createFromParcel must consume values in exactly the sequence writeToParcel produced; a
     * missing or extra read shifts every later field.
     */
    companion object CREATOR : Parcelable.Creator<FlowDailyRecordDetailItem> {
        override fun createFromParcel(parcel: Parcel): FlowDailyRecordDetailItem {
            return FlowDailyRecordDetailItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FlowDailyRecordDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
