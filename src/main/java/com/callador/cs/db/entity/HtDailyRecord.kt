/*
 * Stores one daily record as a row in the Room table ht_daily_record and lets it travel between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must mirror each
 * other exactly, in constructor order. Strings are written directly, while each nullable Long gets
 * an int flag first. Any new column needs a matching write and read at the same position, or every
 * later field is misread.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ht_daily_record")
data class HtDailyRecord(
    @PrimaryKey var id: String,
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "weather_id") var weatherId: String? = null,
    @ColumnInfo(name = "address_id") var addressId: String? = null,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    @ColumnInfo(name = "create_time") var createTime: Long,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "create_by") var createBy: Long = 0,
    @ColumnInfo(name = "db_type") var dbType: Int = 0,
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null
) : Parcelable {

    /**
     * Each write's position must equal the reader's constructor argument position. For example, a
     * null serverId writes only 0, so the reader skips readLong and reads weatherId next.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        serverId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(weatherId)
        parcel.writeString(addressId)
        // Parcel has no plain boolean field here, so 1 or 0 is written; the reader treats any
        // nonzero value as true.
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

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtDailyRecord> {
        /**
         * The id is read with !!, so a parcel carrying a null first string throws
         * NullPointerException here.
         */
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

        /**
         * Parcelable.Creator requires this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HtDailyRecord?> {
            return arrayOfNulls(size)
        }
    }

}
