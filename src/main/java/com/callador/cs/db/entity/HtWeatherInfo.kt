/*
 * Defines a Room entity stored in the table ht_weather_info that holds one weather report with its
 * audit, sync and tenant fields. It also implements Parcelable, so rows can travel in Android
 * Parcels such as Intent extras. writeToParcel writes every property in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Any added, removed or reordered
 * field must change both methods together, or later fields are read from the wrong offsets.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ht_weather_info")
data class HtWeatherInfo(
    @PrimaryKey var id: String,
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "report_time") var reportTime: String? = null,
    var weather: String? = null,
    var temperature: String? = null,
    @ColumnInfo(name = "wind_direction") var windDirection: String? = null,
    @ColumnInfo(name = "wind_power") var windPower: String? = null,
    @ColumnInfo(name = "max_temperature") var maxTemperature: String? = null,
    @ColumnInfo(name = "min_temperature") var minTemperature: String? = null,
    @ColumnInfo(name = "area_code") var areaCode: String? = null,
    @ColumnInfo(name = "create_by") var createBy: Long = 0L,
    @ColumnInfo(name = "create_time") var createTime: Long,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,
    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null,
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null,
    @ColumnInfo(name = "db_type") var dbType: Int = 0
) : Parcelable {

    /**
     * Strings are written directly, since Parcel.writeString accepts null. Non-null Longs and the
     * Int field are written as plain values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Long is written as an int marker and then the value only when present. For
        // example, null writes just 0, while 42 writes 1 and then 42. The reader checks this
        // marker before it decides whether to read a long.
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId!!)
        }
        parcel.writeString(reportTime)
        parcel.writeString(weather)
        parcel.writeString(temperature)
        parcel.writeString(windDirection)
        parcel.writeString(windPower)
        parcel.writeString(maxTemperature)
        parcel.writeString(minTemperature)
        parcel.writeString(areaCode)
        parcel.writeLong(createBy)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        if (deleteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteTime!!)
        }
        // The Boolean delFlag is written as 1 or 0, and createFromParcel turns it back with
        // readInt() != 0.
        parcel.writeInt(if (delFlag) 1 else 0)
        if (lastUploadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime!!)
        }
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeInt(dbType)
    }

    /**
     * Returns 0 because no field carries special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtWeatherInfo> {
        override fun createFromParcel(parcel: Parcel): HtWeatherInfo {
            // The arguments are positional and must follow the constructor's parameter order. id
            // uses !! because writeToParcel always writes the non-null id first.
            return HtWeatherInfo(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * The framework calls this to size typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<HtWeatherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
