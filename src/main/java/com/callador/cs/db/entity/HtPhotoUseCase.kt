/*
 * Stores one row of the ht_photo_use_case table, linking a photo id to a use place by local string
 * ids with optional server ids, plus timestamps, a deletion flag, and tenant and department ids.
 * The class is also Parcelable. writeToParcel flattens every field in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order. Any added,
 * removed or reordered field must change on both sides.
 */
package com.callador.cs.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * Room maps each constructor property to the column named in its ColumnInfo, and id is the primary
 * key, so each row needs a distinct id.
 */
@Entity(tableName = "ht_photo_use_case")
data class HtPhotoUseCase(
        /** 编码 */
        @PrimaryKey
        @ColumnInfo(name = "id")
        @NotNull

        var id: String,
        /** 云端id*/
        @ColumnInfo(name = "server_id")

        var serverId: Long? = null,
        /** 使用分类名 */
        @ColumnInfo(name = "use_place_type")
        @NotNull

        var usePlaceType: String,
        /** 使用地场景 */
        @ColumnInfo(name = "use_place_id")
        @NotNull

        var usePlaceId: String,
        /** 使用地云端id */
        @ColumnInfo(name = "server_use_place_id")

        var serverUsePlaceId: Long? = null,
        /** 照片id */
        @ColumnInfo(name = "photo_id")
        @NotNull

        var photoId: String,
        /**
         * 被创建时间
         */
        @ColumnInfo(name = "create_time")
        @NotNull

        var createTime: Long,
        /**
         * 最后更新时间
         */
        @ColumnInfo(name = "last_update_time")
        @NotNull

        var lastUpdateTime: Long,
        /** 创建人id */
        @ColumnInfo(name = "create_by")
        @NotNull

        var createBy: Long = 0,
        /** 是否删除 */
        @ColumnInfo(name = "del_flag")
        var delFlag: Boolean = false,
        /**删除时间 */
        @ColumnInfo(name = "delete_time")

        var deleteTime: Long? = null,
        /**上传完成的时间*/
        @ColumnInfo(name = "last_upload_time")
        var lastUploadTime: Long? = null,
        /**租户id*/
        @ColumnInfo(name = "app_tenant_id")

        var appTenantId: String? = null,
        /**部门id*/
        @ColumnInfo(name = "app_dept_id")

        var appDeptId: String? = null,
        @ColumnInfo(name = "db_type")
        var dbType: Int = 0

) : Parcelable {


    // Nullable longs are preceded by an int presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    /**
     * The write order here is the parcel layout. A null serverId writes only the int 0, while a
     * serverId of 42 writes 1 and then 42, and the reader's presence check consumes the same
     * slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A local copy lets the smart cast to a non-null Long hold, which the mutable property
        // would not allow.
        val serverId = this.serverId
        if (serverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverId)
        }
        parcel.writeString(usePlaceType)
        parcel.writeString(usePlaceId)
        val serverUsePlaceId = this.serverUsePlaceId
        if (serverUsePlaceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverUsePlaceId)
        }
        parcel.writeString(photoId)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeLong(createBy)
        // Booleans are written as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (delFlag) 1 else 0)
        val deleteTime = this.deleteTime
        if (deleteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteTime)
        }
        val lastUploadTime = this.lastUploadTime
        if (lastUploadTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUploadTime)
        }
        // These two may be null, which writeString and readString carry through. The four required
        // strings, by contrast, are unwrapped with !! by the reader.
        parcel.writeString(appTenantId)
        parcel.writeString(appDeptId)
        parcel.writeInt(dbType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, for example when one is passed
     * in a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<HtPhotoUseCase> {
        override fun createFromParcel(parcel: Parcel): HtPhotoUseCase {
            return HtPhotoUseCase(parcel)
        }

        /**
         * New arrays start filled with nulls, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<HtPhotoUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
