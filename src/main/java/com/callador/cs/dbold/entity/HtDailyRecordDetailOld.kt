/*
 * Room entity for one detail row of a daily record, with the daily_record_id column indexed, and
 * Parcelable for passing between components. The parcel holds id, dailyRecordId, sort, type, then
 * four nullable strings, and both directions must keep that order.
 */
package com.callador.cs.dbold.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool

/**
 * 文本类日报明细
 */
@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_DAILY_RECORD_DETAIL)
data class HtDailyRecordDetailOld(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "daily_record_id", index = true)
    var dailyRecordId: String,
    @ColumnInfo(name = "sort")
    var sort: Int = 0,
    @ColumnInfo(name = "type")
    var type: String,//类型
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "file_name")
    var fileName: String? = null,
    @ColumnInfo(name = "file_url")
    var fileUrl: String? = null,
    @ColumnInfo(name = "photo_ids")
    var photoIds: String? = null,//关联的照片ID列表
) :Parcelable{
// Parcelable 实现
override fun describeContents(): Int {
    // No file descriptors are in the parcel, so this returns 0.
    return 0
}

    /**
     * sort is a plain Int and needs no presence flag: sort 3 writes one int, 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dailyRecordId)
        parcel.writeInt(sort)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeString(photoIds)
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<HtDailyRecordDetailOld> {
        override fun createFromParcel(parcel: Parcel): HtDailyRecordDetailOld {
            // The first, second and fourth reads are asserted non-null because id, dailyRecordId
            // and type are non-null properties that writeToParcel writes as non-null strings.
            return HtDailyRecordDetailOld(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HtDailyRecordDetailOld?> {
            return arrayOfNulls(size)
        }
    }
}
