/*
 * Maps one row of the watermark detail table for Room and also moves it through an Android Parcel.
 * Room stores each constructor property in its named column, with content stored under its
 * property name. writeToParcel and createFromParcel must keep the same field order: three required
 * strings, the switch as an int, then four nullable strings.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_WATERMARK_DETAIL)
data class HtWatermarkDetailOld(
    @PrimaryKey var id: String = "",
    @ColumnInfo(name = "watermark_id") var watermarkId: String,
    @ColumnInfo(name = "part_type") var partType: String,
    @ColumnInfo(name = "switch_status") var switchStatus: Boolean = false,
    @ColumnInfo(name = "label_name") var labelName: String? = null,
    var content: String? = null,
    @ColumnInfo(name = "weather_id") var weatherId: String? = null,
    @ColumnInfo(name = "address_id") var addressId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(watermarkId)
        parcel.writeString(partType)
        // The switch is stored as an int, so true becomes 1 and false 0; the reader maps any
        // nonzero value back to true.
        parcel.writeInt(if (switchStatus) 1 else 0)
        // writeString accepts null, so these four nullable fields need no presence flag.
        parcel.writeString(labelName)
        parcel.writeString(content)
        parcel.writeString(weatherId)
        parcel.writeString(addressId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtWatermarkDetailOld> {
        override fun createFromParcel(parcel: Parcel): HtWatermarkDetailOld {
            return HtWatermarkDetailOld(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HtWatermarkDetailOld?> {
            return arrayOfNulls(size)
        }
    }
}
