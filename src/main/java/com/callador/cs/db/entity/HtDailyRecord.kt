package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable

data class HtDailyRecord(
    var id: String,
    var serverId: Long? = null,
    var weatherId: String? = null,
    var addressId: String? = null,
    var delFlag: Boolean = false,
    var createTime: Long,
    var lastUpdateTime: Long,
    var createBy: Long = 0,
    var dbType: Int = 0,
    var deleteTime: Long? = null,
    var lastUploadTime: Long? = null,
    var appTenantId: String? = null,
    var appDeptId: String? = null
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly. A Parcel carries no field names, so
     * reordering or adding a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeLong cannot encode null, so an int flag goes first: 1 followed by the value, or
        // just 0 when serverId is null.
        serverId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(weatherId)
        parcel.writeString(addressId)
        // Stored as an int; createFromParcel reads any non-zero value as true.
        parcel.writeInt(if(delFlag) 1 else 0)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeLong(createBy)
        parcel.writeInt(dbType)
        deleteTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        lastUploadTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtDailyRecord> {
        override fun createFromParcel(parcel: Parcel): HtDailyRecord {
            // Nullable longs are preceded by a presence flag (0 = null)
            return HtDailyRecord(
                parcel.readString()!!,
                parcel.readInt().let { if(it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt().let { if(it == 0) null else parcel.readLong() },
                parcel.readInt().let { if(it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HtDailyRecord?> {
            return arrayOfNulls(size)
        }
    }

}
