/*
 * Maps one row of the watermark info table for Room and also moves it through an Android Parcel.
 * writeToParcel writes the id, the two switch flags as ints, the raw location int and the two
 * timestamps, in the order createFromParcel reads them back.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_WATERMARK_INFO)
data class HtWatermarkInfoOld(
    @PrimaryKey var id: String = "",
    @ColumnInfo(name = "watermark_switch") var watermarkSwitch: Boolean = true,
    @ColumnInfo(name = "watermark_location") var watermarkLocation: Int = 0,
    @ColumnInfo(name = "is_camera") var isCamera: Boolean = false,
    @ColumnInfo(name = "create_at") var createAt: Long = 0,
    @ColumnInfo(name = "last_modify_time") var lastModifyTime: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans travel as 1 or 0; a default-constructed row writes 1 here because
        // watermarkSwitch defaults to true.
        parcel.writeInt(if (watermarkSwitch) 1 else 0)
        // The location value passes through unchanged, with no range check on either side.
        parcel.writeInt(watermarkLocation)
        parcel.writeInt(if (isCamera) 1 else 0)
        parcel.writeLong(createAt)
        parcel.writeLong(lastModifyTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HtWatermarkInfoOld> {
        override fun createFromParcel(parcel: Parcel): HtWatermarkInfoOld {
            // Only the id read uses !!, so a null id slot throws.
            return HtWatermarkInfoOld(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HtWatermarkInfoOld?> {
            return arrayOfNulls(size)
        }
    }
}
