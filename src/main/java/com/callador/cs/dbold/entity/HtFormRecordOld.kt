/*
 * Holds one form row for Room, with its template, text content, photo ids kept as a single string,
 * and an upload status that starts as "not-submit". Like the daily record entity it is Parcelable,
 * so the writer and CREATOR must keep the same field sequence, and the optional serverId is
 * preceded by a 0/1 presence int.
 */
package com.callador.cs.dbold.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callador.cs.db.HtDbTool
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = HtDbTool.DbTables.TABLE_NAME_HT_FORM_RECORD)
data class HtFormRecordOld(
    @PrimaryKey var id: String = "",
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "template_id") var templateId: Long = 0,
    var title: String = "",
    var content: String? = null,
    @ColumnInfo(name = "photo_ids") var photoIds: String? = null,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    @ColumnInfo(name = "form_create_time") val createTime: Long,
    @ColumnInfo(name = "form_last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "create_by") var createBy: Long = 0L,
    @ColumnInfo(name = "upload_status_type") var uploadStatusType: String = "not-submit"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Eleven properties are written in constructor order, and createFromParcel reads them back
     * positionally, so the two lists must always change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        if (serverId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(serverId!!)
        }
        out.writeLong(templateId)
        // id, title and uploadStatusType are non-null properties, which the reader relies on when
        // it applies !! to them; content and photoIds may be written as null.
        out.writeString(title)
        out.writeString(content)
        out.writeString(photoIds)
        out.writeInt(if (delFlag) 1 else 0)
        out.writeLong(createTime)
        out.writeLong(lastUpdateTime)
        out.writeLong(createBy)
        out.writeString(uploadStatusType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtFormRecordOld> =
            object : Parcelable.Creator<HtFormRecordOld> {
                // The readString()!! calls for id, title and uploadStatusType throw
                // NullPointerException if a null string sits in those slots, for example when a
                // parcel was written with a different field order.
                override fun createFromParcel(parcel: Parcel): HtFormRecordOld {
                    return HtFormRecordOld(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<HtFormRecordOld?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
