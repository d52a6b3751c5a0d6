package com.callador.cs.dbold.entity

import android.os.Parcel
import android.os.Parcelable

data class HtDailyRecordOld(
    var id: String = "",
    var serverId: Long? = null,
    var weatherId: String? = null,
    var addressId: String? = null,
    var delFlag: Boolean = false,
    val createTime: Long,
    var lastUpdateTime: Long,
    var createBy: Long = 0L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in the same
     * order, so any change here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A 0/1 flag marks whether serverId is present. The long follows only when the flag is 1.
        if (serverId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(serverId!!)
        }
        out.writeString(weatherId)
        out.writeString(addressId)
        out.writeInt(if (delFlag) 1 else 0)
        out.writeLong(createTime)
        out.writeLong(lastUpdateTime)
        out.writeLong(createBy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtDailyRecordOld> = object : Parcelable.Creator<HtDailyRecordOld> {
            override fun createFromParcel(parcel: Parcel): HtDailyRecordOld {
                // Arguments are positional. The flag is read before serverId, so a null serverId
                // takes up just one int.
                return HtDailyRecordOld(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<HtDailyRecordOld?> {
                return arrayOfNulls(size)
            }
        }
    }
}
