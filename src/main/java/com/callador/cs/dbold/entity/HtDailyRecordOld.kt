/*
 * Describes one daily record row that Room stores in the daily record table, and lets it travel
 * inside a Parcel between Android components. writeToParcel and CREATOR.createFromParcel are a
 * matched pair: the reader must take values in exactly the order and form the writer emits them,
 * or every later field comes back shifted.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_DAILY_RECORD)
data class HtDailyRecordOld(
    @PrimaryKey var id: String = "",
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "weather_id") var weatherId: String? = null,
    @ColumnInfo(name = "address_id") var addressId: String? = null,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    @ColumnInfo(name = "diary_record_create_time") val createTime: Long,
    @ColumnInfo(name = "diary_record_last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "create_by") var createBy: Long = 0L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the properties in constructor order so that createFromParcel can pass them back
     * positionally; adding or reordering a property means editing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Parcel has no nullable long, so a 0/1 marker goes first. For example, serverId 42 writes
        // 1 and then 42, while null writes only 0 and the reader skips readLong.
        if (serverId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(serverId!!)
        }
        out.writeString(weatherId)
        out.writeString(addressId)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (delFlag) 1 else 0)
        out.writeLong(createTime)
        out.writeLong(lastUpdateTime)
        out.writeLong(createBy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtDailyRecordOld> = object : Parcelable.Creator<HtDailyRecordOld> {
            override fun createFromParcel(parcel: Parcel): HtDailyRecordOld {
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
