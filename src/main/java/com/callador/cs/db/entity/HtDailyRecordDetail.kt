/*
 * Holds one detail row of a daily record in the Room table ht_daily_record_detail, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * order, and Creator.createFromParcel reads them back in that same order. Adding, removing or
 * reordering a field must therefore change both methods together. Each nullable Long is sent as an
 * int presence flag, followed by the value only when it is present.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each constructor property to a column; properties without ColumnInfo, such as sort,
 * type and content, use their own names as column names.
 */
@Entity(tableName = "ht_daily_record_detail")
data class HtDailyRecordDetail(
    @PrimaryKey var id: String,
    @ColumnInfo(name = "server_id") var serverId: Long? = null,
    @ColumnInfo(name = "daily_record_id") var dailyRecordId: String,
    var sort: Int = 0,
    var type: String,
    var content: String? = null,
    @ColumnInfo(name = "photo_ids") var photoIds: String? = null,
    @ColumnInfo(name = "audio_id") var audioId: String? = null,
    @ColumnInfo(name = "create_by") var createBy: Long = 0L,
    @ColumnInfo(name = "create_time") var createTime: Long,
    @ColumnInfo(name = "last_update_time") var lastUpdateTime: Long,
    @ColumnInfo(name = "del_flag") var delFlag: Boolean = false,
    @ColumnInfo(name = "delete_time") var deleteTime: Long? = null,
    @ColumnInfo(name = "last_upload_time") var lastUploadTime: Long? = null,

    @ColumnInfo(name = "app_tenant_id") var appTenantId: String? = null, //组织
    @ColumnInfo(name = "app_dept_id") var appDeptId: String? = null,     //所属部门

    @ColumnInfo(name = "photo_urls") var photoUrls: String? = null,
    @ColumnInfo(name = "audio_url") var audioUrl: String? = null,
    @ColumnInfo(name = "db_type") var dbType: Int = 0,// 数据库类型
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HtDailyRecordDetail> = Creator()
    }

    class Creator : Parcelable.Creator<HtDailyRecordDetail> {
        override fun createFromParcel(parcel: Parcel): HtDailyRecordDetail {
            // Reads must follow writeToParcel's order exactly, because one mismatch shifts every
            // later field. id, dailyRecordId and type are asserted non-null, so reading a null
            // string for any of them throws.
            return HtDailyRecordDetail(
                id = parcel.readString()!!,
                serverId = if (parcel.readInt() == 0) null else parcel.readLong(),
                dailyRecordId = parcel.readString()!!,
                sort = parcel.readInt(),
                type = parcel.readString()!!,
                content = parcel.readString(),
                photoIds = parcel.readString(),
                audioId = parcel.readString(),
                createBy = parcel.readLong(),
                createTime = parcel.readLong(),
                lastUpdateTime = parcel.readLong(),
                delFlag = parcel.readInt() != 0,
                deleteTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                lastUploadTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                appTenantId = parcel.readString(),
                appDeptId = parcel.readString(),
                photoUrls = parcel.readString(),
                audioUrl = parcel.readString(),
                dbType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HtDailyRecordDetail?> = arrayOfNulls(size)
    }

    /**
     * Returning 0 reports that no file descriptors are carried in the Parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // createFromParcel checks this presence flag before it reads a long; deleteTime and
        // lastUploadTime use the same scheme.
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId!!)
        }
        parcel.writeString(dailyRecordId)
        parcel.writeInt(sort)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(photoIds)
        parcel.writeString(audioId)
        parcel.writeLong(createBy)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeInt(if (delFlag) 1 else 0)
        if (deleteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteTime!!)
        }
        if (lastUploadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime!!)
        }
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeString(photoUrls)
        parcel.writeString(audioUrl)
        // dbType is written last, so createFromParcel must also read it last.
        parcel.writeInt(dbType)
    }

}
